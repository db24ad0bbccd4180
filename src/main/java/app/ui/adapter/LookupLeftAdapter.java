/*
 * Binds the lookup screen's left index, using layouts inflated from the activity. A header tap
 * flips its section's fold flag and rebuilds the sections. An entry tap looks through
 * activity.contentList for the section whose header text matches. It counts the flat row positions
 * on the way and scrolls the right list there. This works only while the right list shows each
 * content section as one header row followed by its children, in contentList order.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.search.LookupActivity;
import com.raldeno.tgpc.z25.bean.QueryContentItemModel;
import com.raldeno.tgpc.z25.bean.QueryContentSectionModel;
import com.raldeno.tgpc.z25.bean.QueryLeftItemModel;
import com.raldeno.tgpc.z25.bean.QueryLeftSectionModel;

import java.util.List;

import app.widget.section.Section;
import app.widget.section.SectionedAdapter;
import app.widget.section.SectionedRecyclerAdapter;

/**
 * The lookup screen's left index: a group's header opens or folds it, and an entry scrolls the right
 * list to the section it names.
 */
public class LookupLeftAdapter extends SectionedAdapter<String, QueryLeftItemModel> {

    /**
     * Supplies the inflater context, the contentList searched on a tap, and the layoutManager that
     * scrolls.
     */
    public LookupActivity activity;

    public LookupLeftAdapter(List<QueryLeftSectionModel> sections, LookupActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public SectionedRecyclerAdapter.SectionViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
        return new SectionedRecyclerAdapter.SectionViewHolder(LayoutInflater.from(activity).inflate(R.layout.recycler_lookup_left_header, parent, false));
    }

    @NonNull
    @Override
    public SectionedRecyclerAdapter.SectionViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent) {
        return new SectionedRecyclerAdapter.SectionViewHolder(LayoutInflater.from(activity).inflate(R.layout.recycler_lookup_left_item, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(SectionedRecyclerAdapter.SectionViewHolder holder, int sectionIndex, Section<String, QueryLeftItemModel> section) {
        ((TextView) holder.itemView).setText(section.header);
        holder.itemView.setOnClickListener(v -> {
            // The fold state is kept on the Section itself, not on the view holder, so it survives
            // recycling and rebinding.
            section.fold = !section.fold;
            rebuildSections();
        });
    }

    @Override
    public void onBindItemViewHolder(SectionedRecyclerAdapter.SectionViewHolder holder, int sectionIndex, Section<String, QueryLeftItemModel> section, int childPosition) {
        // The entry's text is captured for the click handler and must equal a content header's
        // text exactly.
        String text = section.getChild(childPosition).getText();
        ((TextView) holder.itemView).setText(text);
        holder.itemView.setOnClickListener(v -> {
            // the right list's rows: each section's header, then its characters
            int position = 0;
            for (Section<QueryContentSectionModel, QueryContentItemModel> content : activity.contentList) {
                // If no header matches, the loop ends and nothing scrolls.
                if (content.header.getText().equals(text)) {
                    // An offset of 0 puts the matched header at the top edge of the right list.
                    activity.layoutManager.scrollToPositionWithOffset(position, 0);
                    return;
                }
                // Skips this header plus its children. With sections of 3, 2 and 4 children, the
                // headers sit at rows 0, 4 and 7.
                position += 1 + content.getChildCount();
            }
        });
    }
}
