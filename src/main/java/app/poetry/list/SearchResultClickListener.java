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
import f.d.a.a.m_2;
import f.m.a.n_2;
import m.a.a.g_2;

/**
 * Opens the detail screen for one search result. For non-pro users, while not in review state and
 * with ads on, each open uses up one stored "lookCount"; at zero the reward dialog is shown
 * instead.
 */
public class SearchResultClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final SearchBean bean;

    public SearchResultClickListener(SearchResultAdapter searchResultAdapter, SearchBean searchBean) {
        this.adapter = searchResultAdapter;
        this.bean = searchBean;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while m_2.a() returns a PoetryDetailActivity.
        if (m_2.a() instanceof PoetryDetailActivity) return;
        // The adapter's context must be an AuthorAllPoetryActivity, or this cast throws.
        AuthorAllPoetryActivity authorAllPoetryActivity = (AuthorAllPoetryActivity) adapter.context;
        if (BaseSearchActivity.isFastDoubleClick()) return;//处理重复点击

        int type = adapter.libType;
        boolean is_pro = PreferenceUtil.getBoolean("is_pro", false);
        // The quota only applies when all three conditions hold; otherwise the detail opens
        // without counting.
        if (!is_pro && !BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
            int lookCount = PreferenceUtil.getInt("lookCount", 0);
            // A count of zero or below blocks the open. The bean is handed to LookAdClickListener
            // so the same item opens after the reward.
            if (lookCount <= 0) {
                BFYBaseActivity activity = (BFYBaseActivity) adapter.context;
                SearchBean cSearchBean = bean;
                n_2.c(activity, "005_1.0.0_function2");
                g_2 builder = new g_2(activity);
                builder.b(R.layout.dialog_number_times);
                builder.b(false);
                builder.a(false);
                builder.a(activity.getResources().getColor(R.color.color_000000_40));
                builder.d(Gravity.CENTER);
                builder.a(1000L);
                builder.a(new DialogAnimator());    //dialog进入、退出动画
                builder.b(R.id.iv_cloce, new CloseDialogListener(activity));
                builder.a(R.id.ll_look_ad, new LookAdClickListener(activity, cSearchBean));
                builder.b();
                return;
            } else {
                // The decrement happens before the screen opens, e.g. 3 becomes 2.
                PreferenceUtil.put("lookCount", PreferenceUtil.getInt("lookCount", 0) - 1);
            }
        }

        Intent intent = new Intent(adapter.context, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        // The id goes as a String under "id", the same extra RewardOpenListener and
        // CollectionItemClickListener send.
        bundle.putString("id", String.valueOf(bean.getId()));
        intent.putExtras(bundle);
        n_2.c(adapter.context, "017_1.0.0_function6");
        adapter.context.startActivity(intent);
    }
}
