package app.like.listener;

import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.like.MyLikeActivity;

import app.ui.main.BaseSearchActivity;

/**
 * The favourites screen's four tabs: a tap turns the pager to that tab's page, and the page
 * listener moves the tab line and colours the tab.
 */
public class LikeTabClickListener implements BaseSearchActivity.ClickListener {
    public final MyLikeActivity activity;

    public LikeTabClickListener(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_two:
                activity.viewPager.setCurrentItem(1);
                break;
            case R.id.tab_three:
                activity.viewPager.setCurrentItem(2);
                break;
            case R.id.tab_four:
                activity.viewPager.setCurrentItem(3);
                break;
        }
    }
}
