/*
 * Receives loaded example sentences through SentenceCallback and shows them in the fragment's
 * example RecyclerView, or swaps that list for the no-data view when the list is empty. The
 * fragment and a source tag are fixed at construction, and the tag is passed on to each
 * DetailAdapter created here.
 */
package app.detail.listener;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.raldeno.tgpc.z25.fragment.detail.ExampleFragment;

import app.ui.adapter.DetailAdapter;
import app.fetch.SentenceCallback;

import java.util.List;

public class ExampleListListener implements SentenceCallback {
    public final ExampleFragment fragment;

    public final String sourceTag;


    /**
     * 获取到句子列表数据
     *
     * @param sentenceList 句子列表
     */
    @Override
    public void onSentencesLoaded(List<String> sentenceList) {

        if (fragment == null) {
            throw null;
        }
        // A null list leaves both views untouched, unlike an empty list, which hides the list and
        // shows the no-data view.
        if (sentenceList == null) {
            return;
        }



        //展示例句列表
        if (sentenceList.size() > 0) {
            fragment.rlv_detail_example.setHasFixedSize(true);
            // A one-column vertical staggered grid lays the sentences out as a plain vertical
            // list.
            fragment.rlv_detail_example.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

            DetailAdapter adapter = new DetailAdapter(fragment.getContext(), sentenceList, sourceTag);
            fragment.rlv_detail_example.setAdapter(adapter);


        } else {
            fragment.rlv_detail_example.setVisibility(View.GONE);
            fragment.cl_none_data.setVisibility(View.VISIBLE);


        }


    }

    public ExampleListListener(ExampleFragment fragment, String sourceTag) {
        this.fragment = fragment;
        this.sourceTag = sourceTag;
    }
}
