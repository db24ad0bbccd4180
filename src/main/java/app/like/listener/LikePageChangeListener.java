package app.like.listener;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raldeno.tgpc.z25.activity.like.MyLikeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The favourites pager turned to another page (by a swipe or a tab): moves the tab line under the
 * page's tab, colours that tab, sets the screen's currentType and shows the clear-all button only
 * while the page has rows.
 */
public class LikePageChangeListener implements ViewPager.OnPageChangeListener {
    /** currentType per page; onTabAction's "zici" check belongs to the first page. */
    public static final String[] PAGE_TYPES = {"zici", "ciyu", "chengyu", "gushi"};

    public final MyLikeActivity activity;
    /** The page the tab line stands under. */
    public int lastPage = 0;

    public LikePageChangeListener(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        List<TextView> others = new ArrayList<>(Arrays.asList(activity.tabViews));
        others.remove(position);
        MyLikeActivity.highlightTab(activity, activity.tabViews[position], others.toArray(new TextView[0]));

        int[] lineX = {0, activity.secondTabOffset, activity.thirdTabOffset, activity.fourthTabOffset};
        Animation animation = MyLikeActivity.createTabAnimation(activity, lastPage, lineX[position]);
        animation.setFillAfter(true);
        animation.setDuration(300);
        activity.img_tab_line.startAnimation(animation);
        lastPage = position;

        activity.currentType = PAGE_TYPES[position];
        boolean[] hasRows = {activity.newWordFragment.hasData, activity.wordFragment.hasItems,
                activity.idiomFragment.hasData, activity.poetryFragment.hasData};
        activity.ll_clear_all_like.setVisibility(hasRows[position] ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
