package com.raldeno.tgpc.z25.activity.siku;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.LikeSikuBean;

import app.ad.DialogHelper;
import app.dialog.DialogBuilder;
import app.fetch.SikuDetailFetcher;
import app.siku.listener.DetailDataAnimator;
import app.siku.listener.DetailDataClickListener;
import app.siku.listener.DetailDataRewardListener;
import app.ui.main.BaseSearchActivity;
import app.util.RealmHelper;

/**
 * A chapter of a classic (extras "title" and "url"): SikuDetailFetcher fills its title and text and
 * the pages before and after; DetailDataClickListener likes it and pages through the book.
 */
public class SikuDetailDataActivity extends BaseSearchActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_data)
    public TextView tv_data;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.img_like)
    public ImageView img_like;

    /** The chapter's title and text as loaded, and its page (URL). */
    public String title;
    public String data;
    public String currentPage;
    /** The pages (URLs) of the chapters before and after; "" where there is none. */
    public String lastPage;
    public String nextPage;

    public static void openDetail(BFYBaseActivity activity, String title, String url) {
        Intent intent = new Intent(activity, SikuDetailDataActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_siku_detail_data;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        currentPage = getIntent().getStringExtra("url");
        setOnClickListeners(new int[]{R.id.img_like, R.id.img_detail_back, R.id.img_last_page, R.id.img_next_page},
                new DetailDataClickListener(this));
        loadPage();
    }

    public void loadPage() {
        new Thread(new SikuDetailFetcher(currentPage, this, new SikuDetailCallback(this))).start();
    }

    // 检测是否收藏过该篇
    public static boolean isLiked(SikuDetailDataActivity activity) {
        return RealmHelper.where(activity.realm, activity.realm, LikeSikuBean.class)
                .equalTo("title", activity.title).equalTo("data", activity.data).findFirst() != null;
    }

    /** The page could not be read: refresh loads it again, close leaves the screen as it is. */
    public static void onLoadFailed(SikuDetailDataActivity activity) {
        DialogBuilder dialog = new DialogBuilder(activity);
        dialog.setContentView(R.layout.dialog_err_web);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(activity.getResources(), R.color.color_000000_60, dialog, Gravity.CENTER);
        dialog.setAnimationProvider(new DetailDataAnimator(activity));
        dialog.setOnClickToDismiss(R.id.tv_err_web_refresh, (d, v) -> activity.loadPage());
        dialog.setOnClickToDismiss(R.id.img_web_close, new int[0]);
        dialog.show();
    }

    /** No free pages left: a watched reward ad opens the page (DetailDataRewardListener). */
    public static void showRewardAdDialog(SikuDetailDataActivity activity, String title, String page) {
        DialogBuilder dialog = new DialogBuilder(activity);
        dialog.setContentView(R.layout.dialog_number_times);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(activity.getResources(), R.color.color_000000_60, dialog, Gravity.CENTER);
        dialog.setAnimationProvider(new DetailDataAnimator(activity));
        dialog.setOnClickToDismiss(R.id.iv_cloce, new int[0]);
        dialog.setOnClickListener(R.id.ll_look_ad,
                (d, v) -> DialogHelper.showRewardAd(activity, new DetailDataRewardListener(d, activity, title, page), d));
        dialog.show();
    }
}
