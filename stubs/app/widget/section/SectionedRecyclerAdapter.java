// Stand-in for QMUI's QMUIStickySectionAdapter (a sticky-section list's adapter; app.widget.section is
// no real library): the rows of a list of sections, each a header row followed by its children's rows
// unless folded. Subclasses make and bind the two kinds of row.
package app.widget.section;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionedRecyclerAdapter<H, C> extends RecyclerView.Adapter<SectionedRecyclerAdapter.SectionViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public List<? extends Section<H, C>> sectionList = new ArrayList<>();
    /** Per row: its section's index and its child's index, -1 for the section's header. */
    private final List<int[]> rows = new ArrayList<>();

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public SectionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract SectionViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent);

    public abstract SectionViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent);

    public abstract void onBindHeaderViewHolder(SectionViewHolder holder, int sectionIndex, Section<H, C> section);

    public abstract void onBindItemViewHolder(SectionViewHolder holder, int sectionIndex, Section<H, C> section, int childPosition);

    /** Shows these sections (the flag asks the library to animate the change; this stand-in doesn't). */
    public void setData(List<? extends Section<H, C>> list, boolean animate) {
        sectionList = list;
        rebuildSections();
    }

    /** Lays the rows out again after sectionList or a section's fold changed. */
    public void rebuildSections() {
        rows.clear();
        for (int s = 0; s < sectionList.size(); s++) {
            rows.add(new int[] {s, -1});
            for (int c = 0; !sectionList.get(s).fold && c < sectionList.get(s).getChildCount(); c++) {
                rows.add(new int[] {s, c});
            }
        }
        notifyDataSetChanged();
    }

    public int getSectionIndex(int position) {
        return rows.get(position)[0];
    }

    /** The row's index in its section's children, or -1 for a header. */
    public int getItemIndex(int position) {
        return rows.get(position)[1];
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemIndex(position) < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent) : onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        Section<H, C> section = sectionList.get(getSectionIndex(position));
        if (getItemIndex(position) < 0) {
            onBindHeaderViewHolder(holder, getSectionIndex(position), section);
        } else {
            onBindItemViewHolder(holder, getSectionIndex(position), section, getItemIndex(position));
        }
    }
}
