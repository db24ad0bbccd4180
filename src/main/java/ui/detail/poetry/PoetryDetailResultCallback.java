/*
 * Receives the poem detail network result and fills the screen. For a non-null bean it dismisses
 * the loading dialog if it is showing, stores the bean as detailBean, which collecting needs, sets
 * the title, author and content text, and attaches a new PoetryDetailAdapter. A null bean or a
 * failure leaves the screen as it was.
 */
package ui.detail.poetry;

import com.raldeno.tgpc.z25.activity.detail.poetry.PoetryDetailActivity;
import com.raldeno.tgpc.z25.bean.poetry.PoetryDetailBean;
import com.raldeno.tgpc.z25.netApi.poetry.DetailNetApi;

import app.poetry.list.PoetryDetailAdapter;

import app.util.Analytics;

/**
 * 诗详情页 - 网络结果回调
 * 处理网络请求成功/失败的UI更新
 */
public class PoetryDetailResultCallback implements DetailNetApi.DetailResultCallback {

    private final PoetryDetailActivity activity;

    public PoetryDetailResultCallback(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PoetryDetailBean poetryDetailBean) {
        if (poetryDetailBean != null) {
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dialog.dismiss();
            }
            activity.detailBean = poetryDetailBean;
            String title = poetryDetailBean.getTitle();
            String dynasty = activity.detailBean.getDynasty();
            String author = activity.detailBean.getAuthor();
            String content = activity.detailBean.getContent();

            activity.tvTitle.setText(title);
            activity.tvAuthor.setText(Analytics.formatAuthor(dynasty, author));
            // A newline is added after each Chinese full stop, so 甲。乙。 becomes 甲。\n乙。\n and each
            // sentence shows on its own line.
            activity.tvContent.setText(Analytics.formatContent(content).replace("。", "。\n"));

            // 设置 Adapter
            activity.detailAdapter = new PoetryDetailAdapter(activity.detailBean);
            activity.rvPoetry.setAdapter(activity.detailAdapter);
        }
    }

    @Override
    public void onFaild() {
    }
}
