/*
 * Fills a word's detail page with two lists, similar words and opposite words, taken from a
 * BasicWordDataBean passed in the fragment arguments under "basicWordData". initData reads the
 * bean and then treats each list the same way. A non-empty list gets a vertical staggered grid and
 * a DetailWordAdapter. An empty or null list is hidden together with its title. When both lists
 * are empty, the none_data placeholder is made visible.
 */
package com.raldeno.tgpc.z25.fragment.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.BasicWordDataBean;

import app.ui.adapter.DetailWordAdapter;
import app.ui.main.BaseSearchFragment;

import java.util.ArrayList;
import java.util.List;

public class SynonymFragment extends BaseSearchFragment {
    /**
     * Stays null when the fragment has no arguments or no bean under that key; both lists then
     * count as empty, so both sections are hidden and only the placeholder shows.
     */
    public BasicWordDataBean basicWordData;
    //相似词
    @BindView(R.id.tv_synonym_title)
    public TextView tv_synonym_title;
    //反义词
    @BindView(R.id.tv_antonym_title)
    public TextView tv_antonym_title;
    @BindView(R.id.rlv_detail_synonym)
    public RecyclerView rlv_detail_synonym; //相似词
    @BindView(R.id.rlv_detail_antonym)
    public RecyclerView rlv_detail_antonym;  // 反义词
    @BindView(R.id.cl_none_data)
    public ConstraintLayout none_data;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sysnomy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            basicWordData = (BasicWordDataBean) bundle.getSerializable("basicWordData");
        }
        BasicWordDataBean basicWordDataBean = basicWordData;

        List<String> synonyms = new ArrayList<>();

        List<String> antonyms = new ArrayList<>();

        // getSynonyms or getAntonyms may return null; the checks below treat null the same as an
        // empty list.
        if (basicWordDataBean != null) {
            basicWordData = basicWordDataBean;
            synonyms = basicWordDataBean.getSynonyms();
            antonyms = basicWordDataBean.getAntonyms();
        }
        // 相似词
        if (synonyms != null && synonyms.size() > 0) {
            rlv_detail_synonym.setHasFixedSize(true);
            // The column count depends only on the first entry: a first word of 2 characters gives
            // 3 columns, and one of 4 characters gives 2, so longer words get fewer, wider cells.
            if (synonyms.get(0).length() < 3) {
                rlv_detail_synonym.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            } else {
                rlv_detail_synonym.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            }
            rlv_detail_synonym.setAdapter(new DetailWordAdapter((BFYBaseActivity) requireActivity(), synonyms));
        } else {
            rlv_detail_synonym.setVisibility(View.GONE);
            tv_synonym_title.setVisibility(View.GONE);
        }

        //反义词
        if (antonyms != null && antonyms.size() > 0) {
            rlv_detail_antonym.setHasFixedSize(true);
            if (antonyms.get(0).length() < 3) {
                rlv_detail_antonym.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            } else {
                rlv_detail_antonym.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            }
            rlv_detail_antonym.setAdapter(new DetailWordAdapter((BFYBaseActivity) requireActivity(), antonyms));
        } else {
            rlv_detail_antonym.setVisibility(View.GONE);
            tv_antonym_title.setVisibility(View.GONE);
        }
        // The placeholder is shown only when both lists are null or empty; nothing here hides it,
        // so otherwise its visibility is whatever the layout sets.
        if ((antonyms == null || antonyms.size() == 0) && ((synonyms == null || synonyms.size() == 0))) {
            none_data.setVisibility(View.VISIBLE);
        }
    }
}
