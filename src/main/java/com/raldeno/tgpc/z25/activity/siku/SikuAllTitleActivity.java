package com.raldeno.tgpc.z25.activity.siku;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import app.siku.listener.AllTitleBackListener;
import app.siku.listener.AllTitleCallback;
import app.ui.adapter.SikuSectionAdapter;
import app.ui.main.BaseSearchActivity;
import app.util.Analytics;

/**
 * The classics catalogue: its sections, read from the asset siku.html (one div.section each, the
 * name in h2, the books' links below). A tapped section opens its book list.
 */
public class SikuAllTitleActivity extends BaseSearchActivity {

    @BindView(R.id.rlv_siku_title)
    public RecyclerView rlv_siku_title;

    /** Each section's name, and its HTML with the books' links, in the same order. */
    public List<String> names = new ArrayList<>();
    public List<String> sections = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_siku_all_title;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        for (Element section : Jsoup.parse(Analytics.readAsset("siku.html", this)).select("div.section")) {
            names.add(section.select("h2").text());
            sections.add(section.html());
        }
        rlv_siku_title.setLayoutManager(new LinearLayoutManager(this));
        rlv_siku_title.setAdapter(new SikuSectionAdapter(names, new AllTitleCallback(this)));
        setOnClickListeners(new int[]{R.id.img_siku_title_back}, new AllTitleBackListener(this));
    }

    public static void openSection(SikuAllTitleActivity activity, int position) {
        SikuTitleDetailActivity.start(activity, activity.names.get(position), activity.sections.get(position));
    }
}
