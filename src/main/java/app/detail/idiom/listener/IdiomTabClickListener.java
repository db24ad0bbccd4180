/*
 * Turns a tap on one of the idiom screen's five section tabs into a jump to that section. It
 * highlights the tapped tab against the other four and animates the indicator from the old
 * activity.currentTab. It then stores the new index and scrolls the outer nested scroll view to
 * the header's height. Last, it scrolls the RecyclerView to the item whose position equals the tab
 * index. Taps on any other view id return without doing anything.
 */
package app.detail.idiom.listener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import app.ui.main.BaseSearchActivity;

/**
 * Handles taps on the five idiom section tabs. currentTab holds the selected tab index, 0 to
 * 4.
 */
public class IdiomTabClickListener implements BaseSearchActivity.ClickListener {

    public final IdiomDetailActivity activity;

    public IdiomTabClickListener(IdiomDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        RecyclerView scroller;
        // Placeholder value; every tab case overwrites it before the scroll after the switch.
        int index = 0;
        switch (view.getId()) {
            case R.id.tv_detail_basic:
                // Only this tab ignores a repeat tap on itself; the other four tabs run the whole
                // sequence again even when already selected.
                if (activity.currentTab == 0) return;
                IdiomDetailActivity.highlightTab(activity, activity.tv_detail_basic, new TextView[]{activity.tv_detail_derivation, activity.tv_detail_story, activity.tv_detail_synonym, activity.tv_detail_example});
                // The animation receives the previous index in currentTab before it is
                // replaced, so these two lines must stay in this order.
                IdiomDetailActivity.createTabIndicatorAnimation(activity, activity.currentTab, 0);
                activity.currentTab = 0;
                // Scrolls the outer view to the y position equal to the header's height, so the
                // header is scrolled past before the list moves.
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                // Both branches of the condition yield activity.recyclerView.
                scroller = activity.currentTab != -1 ? activity.recyclerView : activity.recyclerView;
                // currentTab has just been set to 0 through 4, so index equals this tab's
                // number, here 0.
                index = activity.currentTab != -1 ? activity.currentTab : activity.currentTab + 1;

                break;
            case R.id.tv_detail_derivation:
                IdiomDetailActivity.highlightTab(activity, activity.tv_detail_derivation, new TextView[]{activity.tv_detail_basic, activity.tv_detail_story, activity.tv_detail_synonym, activity.tv_detail_example});
                // This call gets the old index before currentTab is overwritten on the next line,
                // as in the basic case. The target here is the derivation offset field instead of
                // a literal 0.
                IdiomDetailActivity.createTabIndicatorAnimation(activity, activity.currentTab, activity.tabOffsetDerivation);
                activity.currentTab = 1;
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                scroller = activity.currentTab != -1 ? activity.recyclerView : activity.recyclerView;
                index = activity.currentTab != -1 ? activity.currentTab : activity.currentTab + 1;

                break;
            case R.id.tv_detail_story:
                IdiomDetailActivity.highlightTab(activity, activity.tv_detail_story, new TextView[]{activity.tv_detail_basic, activity.tv_detail_derivation, activity.tv_detail_synonym, activity.tv_detail_example});
                // Example: tapping story while derivation is selected calls
                // createTabIndicatorAnimation(activity, 1, tabOffsetStory). It then sets
                // currentTab to 2, and the recycler is scrolled to position 2.
                IdiomDetailActivity.createTabIndicatorAnimation(activity, activity.currentTab, activity.tabOffsetStory);
                activity.currentTab = 2;
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                scroller = activity.currentTab != -1 ? activity.recyclerView : activity.recyclerView;
                index = activity.currentTab != -1 ? activity.currentTab : activity.currentTab + 1;

                break;
            case R.id.tv_detail_synonym:
                IdiomDetailActivity.highlightTab(activity, activity.tv_detail_synonym, new TextView[]{activity.tv_detail_basic, activity.tv_detail_derivation, activity.tv_detail_story, activity.tv_detail_example});
                IdiomDetailActivity.createTabIndicatorAnimation(activity, activity.currentTab, activity.tabOffsetSynonym);
                activity.currentTab = 3;
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                scroller = activity.currentTab != -1 ? activity.recyclerView : activity.recyclerView;
                index = activity.currentTab != -1 ? activity.currentTab : activity.currentTab + 1;

                break;
            case R.id.tv_detail_example:
                IdiomDetailActivity.highlightTab(activity, activity.tv_detail_example, new TextView[]{activity.tv_detail_derivation, activity.tv_detail_story, activity.tv_detail_synonym, activity.tv_detail_basic});
                IdiomDetailActivity.createTabIndicatorAnimation(activity, activity.currentTab, activity.tabOffsetExample);
                activity.currentTab = 4;
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                scroller = activity.currentTab != -1 ? activity.recyclerView : activity.recyclerView;
                index = activity.currentTab != -1 ? activity.currentTab : activity.currentTab + 1;

                break;
            // This case must exit here. scroller has no initial value, so Java's
            // definite-assignment rule needs every path that reaches the call below to have set
            // it.
            default:
                return;
        }
        // Runs after the nested scroll view has been told to scroll, using the index chosen in the
        // matching case.
        IdiomDetailActivity.scrollRecyclerTo(activity, scroller, index);
    }
}
