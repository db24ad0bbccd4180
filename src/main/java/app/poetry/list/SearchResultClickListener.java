/*
 * Decides what tapping a search result does. Non-pro users in ad-showing, non-review state spend
 * one stored "lookCount" view per tap. When no views are left, a dialog offers a reward ad through
 * LookAdClickListener, or closing through CloseDialogListener, instead of opening the poem. Pro
 * users, review state, ad-off state and taps with views left open PoetryDetailActivity with the
 * result's id.
 */
package app.poetry.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.poetry.PoetryDetailActivity;
import com.raldeno.tgpc.z25.activity.poetry.AuthorAllPoetryActivity;
import com.raldeno.tgpc.z25.bean.poetry.SearchBean;

import app.ui.main.BaseSearchActivity;
import com.blankj.utilcode.util.ActivityUtils;
import app.util.Analytics;
import app.dialog.DialogBuilder;

public class SearchResultClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final SearchBean bean;

    public SearchResultClickListener(SearchResultAdapter searchResultAdapter, SearchBean searchBean) {
        this.adapter = searchResultAdapter;
        this.bean = searchBean;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while ActivityUtils.getTopActivity() returns a PoetryDetailActivity.
        if (ActivityUtils.getTopActivity() instanceof PoetryDetailActivity) return;
        // The context must be an AuthorAllPoetryActivity, or this cast throws; it runs after the
        // top-activity check but before the double-click guard.
        AuthorAllPoetryActivity authorAllPoetryActivity = (AuthorAllPoetryActivity) adapter.context;
        if (BaseSearchActivity.isFastDoubleClick()) return;//处理重复点击

        int type = adapter.libType;
        boolean is_pro = PreferenceUtil.getBoolean("is_pro", false);
        // Only this combination counts views; a pro user, or review state being on, goes straight
        // to opening the poem without touching lookCount.
        if (!is_pro && !BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
            int lookCount = PreferenceUtil.getInt("lookCount", 0);
            // For example, a lookCount of 2 becomes 1 and the poem opens, while at 0 or any
            // negative value the dialog shows and no poem opens.
            if (lookCount <= 0) {
                BFYBaseActivity activity = (BFYBaseActivity) adapter.context;
                SearchBean cSearchBean = bean;
                Analytics.logEvent(activity, "005_1.0.0_function2");
                DialogBuilder builder = new DialogBuilder(activity);
                builder.setContentView(R.layout.dialog_number_times);
                // Cancelling by back press or an outside touch is switched off, leaving the close
                // and ad buttons as the ways out.
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_40));
                builder.setGravity(Gravity.CENTER);
                builder.setAnimDuration(1000L);
                builder.setAnimationProvider(new DialogAnimator());    //dialog进入、退出动画
                builder.setOnClickToDismiss(R.id.iv_cloce, new CloseDialogListener(activity));
                builder.setOnClickListener(R.id.ll_look_ad, new LookAdClickListener(activity, cSearchBean));
                builder.show();
                return;
            } else {
                // The stored value is read again and lowered by one for each poem opened on this
                // path.
                PreferenceUtil.put("lookCount", PreferenceUtil.getInt("lookCount", 0) - 1);
            }
        }

        Intent intent = new Intent(adapter.context, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(bean.getId()));
        intent.putExtras(bundle);
        Analytics.logEvent(adapter.context, "017_1.0.0_function6");
        adapter.context.startActivity(intent);
    }
}
