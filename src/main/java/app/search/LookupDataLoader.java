/*
 * Builds the section data for LookupActivity's selected lookup mode, then refreshes the left and
 * content lists. Modes 1, 2 and 3 each parse their own JSON asset once, cache it in a field on the
 * activity, and point currentData at it. Each entry becomes a section through buildSection. The
 * adapter work is posted with runOnUiThread, because Android views may only be changed on the main
 * thread. That UI step updates the left adapter, calls refreshLookup, rebuilds the content adapter
 * from contentList and dismisses the loading dialog.
 */
package app.search;

import com.raldeno.tgpc.z25.activity.search.LookupActivity;
import com.raldeno.tgpc.z25.bean.QueryLeftItemModel;
import com.raldeno.tgpc.z25.bean.QueryLeftSectionModel;

import app.util.Analytics;
import app.ui.adapter.LookupAdapter;
import app.ui.adapter.LookupLeftAdapter;
import app.widget.section.SectionedAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class LookupDataLoader implements Runnable {
    public final LookupActivity lookupActivity;

    public LookupDataLoader(LookupActivity activity) {
        this.lookupActivity = activity;
    }

    @Override
    public void run() {
        try {
            final List<QueryLeftSectionModel> sections = new ArrayList<>();
            // Any lookupType other than 1, 2 or 3 leaves currentData unchanged, so the sections
            // are built from whichever data was loaded last.
            if (lookupActivity.lookupType == 1) {
                // The asset is read and parsed only on the first use of a mode; switching back to
                // that mode reuses the cached JSONArray.
                if (null == lookupActivity.pinyinData) {
                    lookupActivity.pinyinData = new JSONArray(Analytics.readAsset("pinyin", lookupActivity));
                }
                lookupActivity.currentData = lookupActivity.pinyinData;
            } else if (lookupActivity.lookupType == 2) {
                if (null == lookupActivity.bushouData) {
                    lookupActivity.bushouData = new JSONArray(Analytics.readAsset("bushou", lookupActivity));
                }
                lookupActivity.currentData = lookupActivity.bushouData;
            } else if (lookupActivity.lookupType == 3) {
                if (null == lookupActivity.bihuaData) {
                    lookupActivity.bihuaData = new JSONArray(Analytics.readAsset("bihua", lookupActivity));
                }
                lookupActivity.currentData = lookupActivity.bihuaData;
            }

            // Each entry needs an "l" string and a "d" array; one missing key throws
            // JSONException, ending the loop so nothing is posted to the UI thread.
            for (int i = 0; i < lookupActivity.currentData.length(); i++) {
                QueryLeftSectionModel section;
                // Only the first section gets false as buildSection's third argument; for three
                // entries the flags are false, true, true.
                if (i == 0) {
                    section = lookupActivity.buildSection(lookupActivity.currentData.getJSONObject(i).getString("l"),
                            lookupActivity.currentData.getJSONObject(i).getJSONArray("d"), false);
                } else {
                    section = lookupActivity.buildSection(lookupActivity.currentData.getJSONObject(i).getString("l"),
                            lookupActivity.currentData.getJSONObject(i).getJSONArray("d"), true);
                }
                sections.add(section);
            }

            lookupActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The left adapter is created and attached only once; later runs swap in the
                    // new section list and rebuild the same adapter.
                    if (lookupActivity.leftAdapter == null) {
                        lookupActivity.leftAdapter = new LookupLeftAdapter(sections, lookupActivity);
                        lookupActivity.left_list_view.setAdapter(lookupActivity.leftAdapter, true);
                    } else {
                        lookupActivity.leftAdapter.sectionList = sections;
                        lookupActivity.leftAdapter.rebuildSections();
                    }
                    // setData is called on both paths, after the adapter has been created or its
                    // sections rebuilt.
                    lookupActivity.leftAdapter.setData(sections, true);
                    lookupActivity.leftAdapter.notifyDataSetChanged();
                    lookupActivity.leftAdapter.sectionListener = new SectionedAdapter.SectionListener<QueryLeftSectionModel, QueryLeftItemModel>() {
                    };
                    try {
                        // refreshLookup runs before the content adapter is built from contentList;
                        // a JSONException from it is only printed, and the content adapter is
                        // still rebuilt from whatever contentList holds.
                        LookupActivity.refreshLookup(lookupActivity);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The content adapter is always replaced, unlike the left adapter, which is
                    // reused.
                    lookupActivity.contentAdapter = new LookupAdapter(lookupActivity.contentList, lookupActivity);
                    lookupActivity.content_list_view.setAdapter(lookupActivity.contentAdapter, false);
                    lookupActivity.contentAdapter.setData(lookupActivity.contentList, true);
                    lookupActivity.contentAdapter.notifyDataSetChanged();
                    // The dialog is closed last, once both lists have their data.
                    if (lookupActivity.loadingDialog != null && lookupActivity.loadingDialog.isShowing()) {
                        lookupActivity.loadingDialog.dialog.dismiss();
                    }
                }
            });
        } catch (JSONException e) {
            // A parse failure is printed only; because nothing was posted, the adapters and the
            // loading dialog stay as they were.
            e.printStackTrace();
        }
    }
}
