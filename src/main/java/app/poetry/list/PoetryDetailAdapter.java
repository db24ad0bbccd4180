/*
 * Shows a poem's detail as up to three fixed sections: explanation, appreciation and author
 * introduction, in that order. Each section is inflated from the same item_poetry layout with a
 * heading and a text body. getItemViewType maps positions 0, 1 and 2 to view types of the same
 * numbers, and onCreateViewHolder picks the matching holder class for each type. onBindViewHolder
 * then sets the heading and the section's formatted text. The row count comes from the
 * constructor: three when a detail bean is given, zero when it is null.
 */
package app.poetry.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.poetry.PoetryDetailBean;

import app.util.Analytics;

public class PoetryDetailAdapter extends RecyclerView.Adapter {
    public PoetryDetailBean detail;
    /**
     * Set to 3 or 0 by the constructor and returned as is by getItemCount.
     */
    public int itemCount;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        View view;
        // Only types 0, 1 and 2 create a holder; getItemViewType yields these for positions 0 to
        // 2, which covers every position an itemCount of 3 allows.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_poetry, parent, false);
                holder = new ExplainViewHolder(view);
                break;

            case 1:
                view = inflater.inflate(R.layout.item_poetry, parent, false);
                holder = new EnjoyViewHolder(view);
                break;

            case 2:
                view = inflater.inflate(R.layout.item_poetry, parent, false);
                holder = new AuthorViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The view type matches the position, e.g. position 1 gives type 1, an EnjoyViewHolder and
        // the 赏析 heading.
        int type = holder.getItemViewType();
        switch (type) {
            case 0:
                ExplainViewHolder explainViewHolder = (ExplainViewHolder) holder;
                // With a null detail the holder is left unchanged.
                if (detail != null) {
                    explainViewHolder.titleView.setText("释义");
                    // Each section's text is passed through Analytics.formatContent before display.
                    explainViewHolder.contentView.setText(Analytics.formatContent(detail.getExplain()));
                }
                break;

            case 1:
                EnjoyViewHolder enjoyViewHolder = (EnjoyViewHolder) holder;
                if (detail != null) {
                    enjoyViewHolder.titleView.setText("赏析");
                    enjoyViewHolder.contentView.setText(Analytics.formatContent(detail.getEnjoy()));
                }
                break;

            case 2:
                AuthorViewHolder authorViewHolder = (AuthorViewHolder) holder;
                if (detail != null) {
                    authorViewHolder.titleView.setText("诗人简介");
                    authorViewHolder.contentView.setText(Analytics.formatContent(detail.getAuthorDes()));
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 is the fallback for a position outside 0 to 2; with itemCount at most 3, no position
        // reaches it.
        int viewType = -1;
        switch (position) {
            case 0:
                viewType = 0;
                break;

            case 1:
                viewType = 1;
                break;

            case 2:
                viewType = 2;
                break;
        }
        return viewType;
    }

    public PoetryDetailAdapter(PoetryDetailBean poetryDetailBean) {
        this.detail = poetryDetailBean;
        // For example, a null bean gives 0 rows, so no section is ever bound, while a non-null
        // bean gives all three sections.
        this.itemCount = poetryDetailBean == null ? 0 : 3;
    }

    /**
     * The three holder classes share one shape; keeping them separate lets onBindViewHolder cast
     * each view type to its own class.
     */
    public class ExplainViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView, titleView;

        public ExplainViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_detail_bottom_content);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public class EnjoyViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView, titleView;

        public EnjoyViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_detail_bottom_content);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public class AuthorViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView, titleView;

        public AuthorViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_detail_bottom_content);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
