/*
 * Renders grouped lookup results. Each section shows a header with its type text and its number of
 * children, and each child row shows a word, plus its pinyin when there is any. Holders are
 * created and bound through SectionedAdapter's callbacks, which pass the section and the child
 * position. Tapping a row opens that word's detail screen from the activity, unless the
 * fast-double-click check rejects the tap.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.DetailActivity;
import com.raldeno.tgpc.z25.bean.QueryContentItemModel;
import com.raldeno.tgpc.z25.bean.QueryContentSectionModel;

import java.util.List;

import app.ui.main.BaseSearchActivity;
import app.widget.section.Section;
import app.widget.section.SectionedAdapter;
import app.widget.section.SectionedRecyclerAdapter;

public class LookupAdapter extends SectionedAdapter<QueryContentSectionModel, QueryContentItemModel> {

    /**
     * Used as the inflation context for both holder types and as the launching activity for the
     * detail screen.
     */
    public BFYBaseActivity activity;
    public LookupAdapter(List<Section<QueryContentSectionModel, QueryContentItemModel>> dataList, BFYBaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public SectionedRecyclerAdapter.SectionViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.recycler_lookup_right_header, parent ,false);
        return new LookupHeaderViewHolder(view);
    }

    @NonNull
    @Override
    public SectionedRecyclerAdapter.SectionViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.recycler_lookup_item_word, parent, false);
        return new LookupWordViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(SectionedRecyclerAdapter.SectionViewHolder holder, int sectionIndex, Section<QueryContentSectionModel, QueryContentItemModel> section) {
        LookupHeaderViewHolder headerViewHolder = (LookupHeaderViewHolder) holder;
        headerViewHolder.typeText.setText(section.header.getText());
        // The count is the section's child count turned into text, so a section with 3 children
        // shows "3".
        headerViewHolder.countText.setText(section.getChildCount() + "");
    }
    /**
     * Holds the two text views of a section header; bound by onBindHeaderViewHolder.
     */
    public static class LookupHeaderViewHolder extends SectionedRecyclerAdapter.SectionViewHolder {

        public TextView typeText;
        public TextView countText;

        public LookupHeaderViewHolder(View view) {
            super(view);
            typeText = view.findViewById(R.id.tv_lookup_item_type);
            countText = view.findViewById(R.id.tv_lookup_item_count);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindItemViewHolder(SectionedRecyclerAdapter.SectionViewHolder holder, int sectionIndex, Section<QueryContentSectionModel, QueryContentItemModel> section, int childPosition) {
        LookupWordViewHolder wordViewHolder = (LookupWordViewHolder) holder;
        wordViewHolder.wordText.setText(section.getChild(childPosition).getText());
        // Pinyin is shown only when it is non-null and non-empty; otherwise the view is GONE, so
        // it takes no space. Both branches set visibility because holders are recycled, and a row
        // that last showed pinyin would otherwise keep showing it.
        if (section.getChild(childPosition).getPinyin() != null && section.getChild(childPosition).getPinyin().length() > 0){
            wordViewHolder.pinyinText.setText(section.getChild(childPosition).getPinyin());
            wordViewHolder.pinyinText.setVisibility(View.VISIBLE);
        } else {
            wordViewHolder.pinyinText.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and reads the word from the bound TextView at
        // click time, so it always opens the word the row currently shows.
        wordViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseSearchActivity.isFastDoubleClick()) return;
                DetailActivity.openWordDetail(activity,wordViewHolder.wordText.getText().toString());
            }
        });
    }

    /**
     * Row holder; container is the click target, while wordText also supplies the word that the
     * click opens.
     */
    public static class LookupWordViewHolder extends SectionedRecyclerAdapter.SectionViewHolder {

        public TextView wordText;
        public TextView pinyinText;
        public LinearLayout container;

        public LookupWordViewHolder(View view) {
            super(view);
            wordText = view.findViewById(R.id.tv_lookup_word);
            pinyinText = view.findViewById(R.id.tv_lookup_pinyin);
            container = view.findViewById(R.id.line_main);
        }
    }
}
