/*
 * Keeps the idiom screen's five section tabs in step with its RecyclerView and finishes deferred
 * scrolls. When scrolling stops and activity.scrollPending is set, it scrolls to
 * activity.pendingPosition. On every scroll step it reads the first visible item position and
 * highlights the matching tab. Positions 0 to 4 map to basic, derivation, story, synonym and
 * example, in that order. It changes only the highlighting and leaves activity.currentTab as it
 * is.
 */
package app.detail.idiom.listener;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

public class IdiomScrollListener extends RecyclerView.OnScrollListener {

    public final IdiomDetailActivity activity;

    public IdiomScrollListener(IdiomDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The deferred scroll runs only once the list is idle. The flag is cleared before the
        // call, so a later idle state does not repeat the scroll unless something sets the flag
        // again.
        if (activity.scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.scrollPending = false;
            IdiomDetailActivity.scrollRecyclerTo(activity, recyclerView, activity.pendingPosition);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.recyclerView.getLayoutManager();
        View childView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
        // An empty list has no first visible item (-1), so there is no view to measure.
        if (childView != null) {
            childView.getHeight();
            childView.getTop();
        }

        int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        Log.d("jsmith", "onScrolled: " + firstVisibleItemPosition);
        // Example: first visible item 2 highlights the story tab and passes the other four tabs as
        // the array argument. Position -1 (an empty list) or any position above 4 matches no case
        // and leaves the highlight unchanged.
        switch (firstVisibleItemPosition) {
            case 0:
                IdiomDetailActivity.highlightTab(activity, activity.tv_detail_basic, new TextView[]{activity.tv_detail_derivation, activity.tv_detail_story, activity.tv_detail_synonym, activity.tv_detail_example});
                break;
            case 1:
                IdiomDetailActivity.highlightTab(activity, activity.tv_detail_derivation, new TextView[]{activity.tv_detail_basic, activity.tv_detail_story, activity.tv_detail_synonym, activity.tv_detail_example});
                break;
            case 2:
                IdiomDetailActivity.highlightTab(activity, activity.tv_detail_story, new TextView[]{activity.tv_detail_derivation, activity.tv_detail_basic, activity.tv_detail_synonym, activity.tv_detail_example});
                break;
            case 3:
                IdiomDetailActivity.highlightTab(activity, activity.tv_detail_synonym, new TextView[]{activity.tv_detail_basic, activity.tv_detail_derivation, activity.tv_detail_story, activity.tv_detail_example});
                break;
            case 4:
                IdiomDetailActivity.highlightTab(activity, activity.tv_detail_example, new TextView[]{activity.tv_detail_derivation, activity.tv_detail_story, activity.tv_detail_synonym, activity.tv_detail_basic});
                break;
        }
    }
}
