/*
 * Handles clicks on SikuDetailDataActivity: toggling a like stored in Realm, closing the page, and
 * moving to the previous or next page. A page move reads lastPage or nextPage, copies it into
 * currentPage, then either calls loadPage() at once or opens the reward-ad dialog for that page.
 * Free moves come from the "lookCount" preference, and each move spends one. The counter is
 * skipped entirely when "is_pro" is true, BFYMethod reports review state, or ads are not shown.
 */
package app.siku.listener;

import android.view.View;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.siku.SikuDetailDataActivity;
import com.raldeno.tgpc.z25.bean.LikeSikuBean;

import app.ui.main.BaseSearchActivity;
import app.util.RealmHelper;

import com.blankj.utilcode.util.ToastUtils;

import io.realm.RealmResults;

import io.realm.RealmQuery;

public class DetailDataClickListener implements BaseSearchActivity.ClickListener {
    public final SikuDetailDataActivity activity;

    public DetailDataClickListener(SikuDetailDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseSearchActivity.isFastDoubleClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.img_like) {
            // If the page is already liked, query LikeSikuBean rows matching both title and data.
            // Pass them to DetailDataRemoveCallback on the realm, then show the unliked icon.
            if (SikuDetailDataActivity.isLiked(activity)) {
                SikuDetailDataActivity siku = activity;
                RealmQuery query = RealmHelper.where(siku.realm, siku.realm, LikeSikuBean.class);
                query.equalTo("title", siku.title);
                query.equalTo("data", siku.data);
                RealmResults results = query.findAll();

                // The matching rows are queried before the transaction, and the callback only
                // deletes that captured result set. If the query matches zero rows, the delete
                // does nothing, but the toast and icon still switch to unliked.
                activity.realm.executeTransaction(new DetailDataRemoveCallback(siku, results));
                ToastUtils.showShort("取消收藏");
                activity.img_like.setImageResource(R.mipmap.siku_like);
            } else {
                SikuDetailDataActivity siku = activity;
                // The new row stores the current page as well as title and data. The explicit
                // begin/commit pair makes copyToRealm run inside a write transaction, which Realm
                // requires.
                LikeSikuBean sikuBean = new LikeSikuBean(siku.title, siku.data, siku.currentPage);
                activity.realm.beginTransaction();
                activity.realm.copyToRealm(sikuBean);
                activity.realm.commitTransaction();
                ToastUtils.showShort("已收藏");
                activity.img_like.setImageResource(R.mipmap.siku_like_selected);
            }
        } else if (id == R.id.img_detail_back) {
            activity.finish();
        } else if (id == R.id.img_last_page) {
            // A value of two characters or fewer is treated the same as null, meaning there is no
            // earlier page. In that case currentPage is left unchanged.
            if (activity.lastPage == null || activity.lastPage.length() <= 2) {
                ToastUtils.showShort("已经是第一篇了");
                return;
            }
            if (PreferenceUtil.getBoolean("is_pro", false)
                    || BFYMethod.isReviewState()
                    || !BFYMethod.isShowAdState()) {
                activity.currentPage = activity.lastPage;
                activity.loadPage();
                return;
            }
            // The counter is read twice, once for the test and once for the decrement. For
            // example, a lookCount of 3 is stored as 2, and the page loads.
            if (PreferenceUtil.getInt("lookCount", 0) > 0) {
                PreferenceUtil.put("lookCount", PreferenceUtil.getInt("lookCount", 0) - 1);
                activity.currentPage = activity.lastPage;
                activity.loadPage();
            } else {
                // currentPage is set before the dialog opens, so the dialog receives the target
                // page. loadPage() is not called on this path.
                activity.currentPage = activity.lastPage;
                SikuDetailDataActivity.showRewardAdDialog(activity, activity.title, activity.currentPage);
            }

        } else if (id == R.id.img_next_page) {
            // Mirrors the previous-page branch: it uses the same length rule, the same bypass
            // conditions and the same lookCount spending, applied to nextPage.
            if (activity.nextPage == null || activity.nextPage.length() <= 2) {
                ToastUtils.showShort("已经是最后一篇了");
                return;
            }

            if (PreferenceUtil.getBoolean("is_pro", false)
                    || BFYMethod.isReviewState()
                    || !BFYMethod.isShowAdState()) {
                activity.currentPage = activity.nextPage;
                activity.loadPage();
                return;
            }

            if (PreferenceUtil.getInt("lookCount", 0) > 0) {
                PreferenceUtil.put("lookCount", PreferenceUtil.getInt("lookCount", 0) - 1);
                activity.currentPage = activity.nextPage;
                activity.loadPage();
            } else {
                activity.currentPage = activity.nextPage;
                SikuDetailDataActivity.showRewardAdDialog(activity, activity.title, activity.currentPage);
            }
        }
    }
}
