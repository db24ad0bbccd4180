// Stand-in for QMUI's QMUIStickySectionLayout (app.widget.section is no real library): a list of a
// sectioned adapter's rows that can keep the header of the section at its top drawn over the rows.
package app.widget.section;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a sectioned adapter's rows. With sticky on, a decoration binds the top row's section
 * header into one reused holder and draws it over the rows each frame; unlike QMUI's layout, which
 * keeps that header as a view, this drawn header takes no taps.
 */
public class SectionedRecyclerView extends RecyclerView {

    private StickyHeader stickyHeader;

    public SectionedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(SectionedRecyclerAdapter<?, ?> adapter, boolean sticky) {
        setAdapter(adapter);
        if (stickyHeader != null) {
            removeItemDecoration(stickyHeader);
        }
        stickyHeader = sticky ? new StickyHeader(adapter) : null;
        if (sticky) {
            addItemDecoration(stickyHeader);
        }
    }

    private static class StickyHeader extends ItemDecoration {
        private final SectionedRecyclerAdapter<?, ?> adapter;
        private SectionedRecyclerAdapter.SectionViewHolder holder;

        StickyHeader(SectionedRecyclerAdapter<?, ?> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull State state) {
            int position = parent.getChildCount() == 0 ? NO_POSITION : parent.getChildAdapterPosition(parent.getChildAt(0));
            if (position == NO_POSITION) {
                return;
            }
            while (adapter.getItemIndex(position) >= 0) {
                position--;
            }
            if (holder == null) {
                holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            }
            adapter.onBindViewHolder(holder, position);
            View header = holder.itemView;
            header.measure(MeasureSpec.makeMeasureSpec(parent.getWidth(), MeasureSpec.EXACTLY),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, header.getLayoutParams().height));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            header.draw(canvas);
        }
    }
}
