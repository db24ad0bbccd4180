/*
 * Two sectioned lists: a one-column index on the left and a four-span grid on the right, plus a
 * loading dialog built once and shown on each load. switchLookupType records the chosen type,
 * shows the dialog and starts LookupDataLoader on a new thread. The type, the three asset arrays
 * and currentData are public fields on the activity, and the static helpers take the activity, so
 * code outside the class can reach them. buildSection turns one group into a left-index entry,
 * refreshLookup rebuilds contentList from currentData, and updateTabs colors the tab that matches
 * the type.
 */
package com.raldeno.tgpc.z25.activity.search;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.QueryContentItemModel;
import com.raldeno.tgpc.z25.bean.QueryContentSectionModel;
import com.raldeno.tgpc.z25.bean.QueryLeftItemModel;
import com.raldeno.tgpc.z25.bean.QueryLeftSectionModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogBuilder;
import app.ui.adapter.LookupLeftAdapter;
import app.ui.adapter.LookupAdapter;
import app.ui.main.BaseSearchActivity;
import app.util.RealmHelper;
import app.widget.section.Section;
import app.widget.section.SectionedRecyclerView;
import app.search.LookupAnimProvider;
import app.search.LookupDataLoader;
import app.search.LookupSpanSizeLookup;
import app.search.LookupToolbarClickHandler;

/**
 * 查字: characters by pinyin, radical or strokes (extra "type" 1, 2 or 3; the tabs switch). The assets
 * pinyin, bushou and bihua hold the groups {"l": label, "d": sections}, each section
 * {"l": title, "d": [{"w": character, "p": pinyin}]}: the left index lists the groups with their
 * sections' titles, the right grid the sections with their characters. A character opens its page.
 */
public class LookupActivity extends BaseSearchActivity {

    @BindView(R.id.tv_lookup_pinyin)
    public TextView tv_lookup_pinyin;
    @BindView(R.id.tv_lookup_bushou)
    public TextView tv_lookup_bushou;
    @BindView(R.id.tv_lookup_bihua)
    public TextView tv_lookup_bihua;
    @BindView(R.id.left_list_view)
    public SectionedRecyclerView left_list_view;
    @BindView(R.id.content_list_view)
    public SectionedRecyclerView content_list_view;

    /** 1 pinyin, 2 radical, 3 strokes. */
    public int lookupType;
    public JSONArray pinyinData;
    public JSONArray bushouData;
    public JSONArray bihuaData;
    /**
     * The groups that refreshLookup walks. It must be set before that call, or the loop throws
     * NullPointerException.
     */
    public JSONArray currentData;
    public LookupLeftAdapter leftAdapter;
    public LookupAdapter contentAdapter;
    /**
     * refreshLookup replaces this list rather than clearing it, so a reference taken earlier keeps
     * the old sections.
     */
    public List<Section<QueryContentSectionModel, QueryContentItemModel>> contentList = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public DialogBuilder loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lookup;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The three tabs and the close button share a single LookupToolbarClickHandler instance.
        setOnClickListeners(new int[] {R.id.tv_lookup_pinyin, R.id.tv_lookup_bushou, R.id.tv_lookup_bihua, R.id.img_lookup_close},
                new LookupToolbarClickHandler(this));
        left_list_view.setLayoutManager(new LinearLayoutManager(this));
        // Four spans per row. LookupSpanSizeLookup decides how many spans each item takes.
        layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new LookupSpanSizeLookup(this));
        content_list_view.setLayoutManager(layoutManager);

        // Built once here but shown only by switchLookupType, so every reload reuses the same
        // dialog.
        loadingDialog = new DialogBuilder(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(getResources(), R.color.color_000000_60, loadingDialog, Gravity.CENTER);
        loadingDialog.setAnimDuration(1000L);
        loadingDialog.setAnimationProvider(new LookupAnimProvider(this));

        // Without the extra, the pinyin index (type 1) opens.
        int type = getIntent().getIntExtra("type", 1);
        switchLookupType(this, type);
        updateTabs(type);
    }

    /** Loads the type's asset off the UI thread, with the loading dialog up meanwhile. */
    public static void switchLookupType(LookupActivity activity, int type) {
        // Written before start(), so the new thread sees this value of lookupType.
        activity.lookupType = type;
        activity.loadingDialog.show();
        // Each call starts its own thread, so switching tabs quickly starts one loader per switch.
        new Thread(new LookupDataLoader(activity)).start();
    }

    public void updateTabs(int type) {
        TextView[] tabs = {tv_lookup_pinyin, tv_lookup_bushou, tv_lookup_bihua};
        for (int i = 0; i < tabs.length; i++) {
            // Tab index i+1 is compared with type, so type 2 colors the radical tab. A type
            // outside 1 to 3 highlights none.
            tabs[i].setTextColor(getResources().getColor(i + 1 == type ? R.color.color_8E6B00_100 : R.color.color_7F7D74_100));
        }
    }

    /** A group of the left index: its label and its sections' titles. */
    public QueryLeftSectionModel buildSection(String label, JSONArray sections, boolean fold) throws JSONException {
        List<QueryLeftItemModel> items = new ArrayList<>();
        for (int i = 0; i < sections.length(); i++) {
            // Every section object needs a string "l", or getString throws JSONException.
            items.add(new QueryLeftItemModel(sections.getJSONObject(i).getString("l")));
        }
        return new QueryLeftSectionModel(label, items, fold);
    }

    /** The right list from the current data: every group's sections, in order. */
    public static void refreshLookup(LookupActivity activity) throws JSONException {
        activity.contentList = new ArrayList<>();
        for (int i = 0; i < activity.currentData.length(); i++) {
            // Groups are flattened. Groups with 3 and 2 sections give 5 sections in the same
            // order, and the group boundaries are dropped.
            JSONArray sections = activity.currentData.getJSONObject(i).getJSONArray("d");
            for (int j = 0; j < sections.length(); j++) {
                JSONArray characters = sections.getJSONObject(j).getJSONArray("d");
                List<QueryContentItemModel> items = new ArrayList<>();
                for (int k = 0; k < characters.length(); k++) {
                    JSONObject character = characters.getJSONObject(k);
                    // Every character needs both "w" and "p". If one is missing, JSONException
                    // leaves contentList holding only the sections added so far.
                    items.add(new QueryContentItemModel(character.getString("w"), character.getString("p")));
                }
                activity.contentList.add(new Section<>(new QueryContentSectionModel(sections.getJSONObject(j).getString("l")), items, false));
            }
        }
    }
}
