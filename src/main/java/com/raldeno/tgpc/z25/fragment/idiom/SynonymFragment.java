/*
 * Shows up to six synonyms and six antonyms of an idiom in two grids. The words come from the
 * BasicDataBean passed in the fragment arguments under "basicData". initData builds one single-key
 * map per word for a SimpleAdapter and attaches a click listener to each non-empty grid. An empty
 * list swaps its grid for its "none" label, and when both lists are empty the scroll area is
 * replaced by none_data.
 */
package com.raldeno.tgpc.z25.fragment.idiom;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.idiom.BasicDataBean;

import app.ui.main.BaseSearchFragment;
import app.view.listener.SynonymItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SynonymFragment extends BaseSearchFragment {
    /**
     * Stays null when the fragment has no arguments; initData then falls back to empty lists.
     */
    public BasicDataBean basicData;

    @BindView(R.id.gv_synonym)
    public GridView gv_synonym;
    @BindView(R.id.gv_antonym)
    public GridView gv_antonym;

    @BindView(R.id.tv_none_synonym)
    public TextView tv_none_synonym;
    @BindView(R.id.tv_none_antonym)
    public TextView tv_none_antonym;

    @BindView(R.id.tv_synonym_title)
    public TextView tv_synonym_title;
    @BindView(R.id.tv_antonym_title)
    public TextView tv_antonym_title;
    @BindView(R.id.tv_none_data)
    public TextView none_data;
    @BindView(R.id.scroll_basic)
    public ScrollView scroll_basic;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_idiom_synonym;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle argument = getArguments();
        if (argument != null) {
            basicData = (BasicDataBean) argument.getSerializable("basicData");
        }

        // Starting from empty lists means a missing bean leads to the no-data layout rather than
        // an exception.
        BasicDataBean sData = basicData;
        List<String> synonym = new ArrayList<>();
        List<String> antonym = new ArrayList<>();
        if (sData != null) {
            synonym = sData.getSynonyms();
            antonym = sData.getAntonyms();
        }
        List<Map<String, String>> synonymData = new ArrayList<>();
        List<Map<String, String>> antonymData = new ArrayList<>();
        if (synonym.size() > 0) {
            // Both bounds are checked, so nine synonyms yield six grid cells and three synonyms
            // yield three.
            for (int i = 0; i < synonym.size() && i < 6; i++) {
                HashMap<String, String> synonymMap = new HashMap<>();
                // The key must match the from-array given to the SimpleAdapter below, which maps
                // it onto tv_idiom_item in each cell.
                synonymMap.put("近义词", synonym.get(i));
                synonymData.add(synonymMap);
            }
            SimpleAdapter synonymAdapter = new SimpleAdapter(getContext(), synonymData, R.layout.detail_gv_synonym_item,
                    new String[]{"近义词"}, new int[]{R.id.tv_idiom_item});
            gv_synonym.setAdapter(synonymAdapter);
            gv_synonym.setOnItemClickListener(new SynonymItemClickListener(this));
        } else {
            gv_synonym.setVisibility(View.GONE);
            tv_none_synonym.setVisibility(View.VISIBLE);
        }

        if (antonym.size() > 0) {
            for (int i = 0; i < antonym.size() && i < 6; i++) {
                HashMap<String, String> antonymMap = new HashMap<String, String>();
                antonymMap.put("反义词", antonym.get(i));
                antonymData.add(antonymMap);
            }
            SimpleAdapter antonymAdapter = new SimpleAdapter(getContext(), antonymData, R.layout.detail_gv_synonym_item,
                    new String[]{"反义词"}, new int[]{R.id.tv_idiom_item});
            gv_antonym.setAdapter(antonymAdapter);
            gv_antonym.setOnItemClickListener(new SynonymItemClickListener(this));
        } else {
            gv_antonym.setVisibility(View.GONE);
            tv_none_antonym.setVisibility(View.VISIBLE);
        }

        // Sizes are never negative, so this holds only when both lists are empty. The per-grid
        // "none" labels above have already been switched by then.
        if (synonym.size() <= 0 && antonym.size() <= 0) {
            scroll_basic.setVisibility(View.GONE);
            none_data.setVisibility(View.VISIBLE);
        }
    }
}
