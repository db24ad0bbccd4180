/*
 * Handles taps on the poem detail screen by view id, after filtering out fast double taps. Back
 * finishes the activity, share goes to BFYMethod.share, and the like icon toggles a CollectionBean
 * record keyed by poetryId. The liked state is held in the activity's isCollected flag, which is
 * updated before the Realm write.
 */
package ui.detail.poetry;

import android.view.View;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.poetry.PoetryDetailActivity;
import com.raldeno.tgpc.z25.bean.poetry.CollectionBean;

import app.ui.main.BaseSearchActivity;

import app.util.RealmHelper;
import com.blankj.utilcode.util.ToastUtils;

import io.realm.Realm;

import io.realm.RealmQuery;

/**
 * 诗详情页 - 点击事件监听器
 * 处理返回、分享、收藏操作
 */
public class PoetryDetailClickListener implements BaseSearchActivity.ClickListener {

    private final PoetryDetailActivity activity;

    public PoetryDetailClickListener(PoetryDetailActivity activity) {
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
            if (activity.isCollected) {
                activity.isCollected = false;
                // Every CollectionBean row whose id equals poetryId is removed within a single
                // transaction, so duplicate rows are cleared too.
                activity.realm.beginTransaction();
                Realm realm = activity.realm;
                RealmQuery query = RealmHelper.where(realm, realm, CollectionBean.class);
                query.equalTo("id", activity.poetryId);
                query.findAll().deleteAllFromRealm();
                activity.realm.commitTransaction();
                activity.ivCollection.setImageResource(activity.isCollected ? R.mipmap.detail_like_selected : R.mipmap.detail_like);
                ToastUtils.showShort("取消收藏");
            } else {
                // Adding needs the loaded detailBean for title, author and content. Until the
                // network result arrives, a tap only shows a toast and changes nothing.
                if (activity.detailBean == null) {
                    ToastUtils.showShort("数据未初始化,请稍后再试");
                    return;
                }
                activity.isCollected = true;
                activity.realm.beginTransaction();
                // createObject inserts the row inside the open transaction, and its fields are
                // filled before commitTransaction.
                CollectionBean collectionBean = activity.realm.createObject(CollectionBean.class);
                collectionBean.setId(activity.poetryId);
                collectionBean.setPoetryName(activity.detailBean.getTitle());
                collectionBean.setAuthorName(activity.detailBean.getAuthor());
                collectionBean.setContent(activity.detailBean.getContent());
                activity.realm.commitTransaction();
                activity.ivCollection.setImageResource(activity.isCollected ? R.mipmap.detail_like_selected : R.mipmap.detail_like);
                ToastUtils.showShort("已收藏");
            }
        } else if (id == R.id.img_share) {
            BFYMethod.share(activity);
        }
    }
}
