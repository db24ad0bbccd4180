/*
 * Handles taps on the idiom detail screen by branching on the tapped view's id. Back finishes the
 * activity, like toggles a LikeIdiomBean record in the activity's Realm, share goes to
 * BFYMethod.share, and the pay area resumes the activity's media player. Taps that
 * BaseSearchActivity.isFastDoubleClick reports as too quick are dropped before any branch runs,
 * and all state it reads or changes lives on the activity given to the constructor.
 */
package app.detail.idiom.listener;

import android.view.View;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;
import com.raldeno.tgpc.z25.bean.idiom.LikeIdiomBean;

import app.ui.main.BaseSearchActivity;

import app.util.RealmHelper;
import com.blankj.utilcode.util.ToastUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

/**
 * 成语详情页 - 点击事件监听器
 * 处理返回、播放音频、分享、收藏操作
 */
public class IdiomDetailClickListener implements BaseSearchActivity.ClickListener {

    private final IdiomDetailActivity activity;

    public IdiomDetailClickListener(IdiomDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (BaseSearchActivity.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.img_back) {
            activity.finish();
        } else if (id == R.id.img_like) {
            // The liked state comes from IdiomDetailActivity.checkLiked rather than a local flag,
            // so each tap checks storage again. On unlike, every record whose idiom matches is
            // deleted inside one transaction, and the icon goes back to the plain image.
            if (IdiomDetailActivity.checkLiked(activity)) {
                Realm realm = activity.realm;
                RealmQuery query = RealmHelper.where(realm, realm, LikeIdiomBean.class);
                query.equalTo("idiom", activity.idiom);
                RealmResults realmResults = query.findAll();
                activity.realm.executeTransaction(new IdiomDeleteTransaction(activity, realmResults));
                ToastUtils.showShort("取消收藏");
                activity.img_like.setImageResource(R.mipmap.detail_like);
            } else {
                LikeIdiomBean bean = new LikeIdiomBean();
                bean.setIdiom(activity.idiom);
                activity.realm.beginTransaction();
                activity.realm.copyToRealm(bean);
                activity.realm.commitTransaction();
                ToastUtils.showShort("已收藏");
                activity.img_like.setImageResource(R.mipmap.detail_like_selected);
            }
        } else if (id == R.id.img_share) {
            BFYMethod.share(activity);
        } else if (id == R.id.ll_detail_pay) {
            // payUnlocked is cleared before playback starts, so only the first tap after it is set
            // resumes the player.
            if (activity.payUnlocked) {
                activity.payUnlocked = false;
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.start();
                }
            }
        }
    }
}
