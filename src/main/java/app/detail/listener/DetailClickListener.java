/*
 * Routes clicks on the word detail screen: back, like toggle, share, audio playback and three
 * section tabs. A fast repeat click is dropped before any of them. The like toggle uses
 * activity.realm, either deleting matched LikeWordBean rows or inserting one. The audio case
 * relies on PlayCompletionListener to set activity.audioIdle back to true. The tab cases update
 * activity.selectedTab and scroll both the nested scroll view and activity.rvDetail.
 */
package app.detail.listener;

import android.view.View;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.WordDetailActivity;
import com.raldeno.tgpc.z25.bean.LikeWordBean;

import app.util.RealmHelper;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.main.BaseSearchActivity;

import io.realm.RealmResults;

import io.realm.RealmQuery;

public class DetailClickListener implements BaseSearchActivity.ClickListener {

    public final WordDetailActivity activity;

    public DetailClickListener(WordDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        if (BaseSearchActivity.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.img_back:
                activity.finish();
                break;
            case R.id.img_like:
                // When the word is already liked, every LikeWordBean row whose word field equals
                // activity.word is deleted in one transaction, so duplicate rows go together.
                // Otherwise one new row is inserted.
                if (WordDetailActivity.checkLiked(activity)) {
                    RealmQuery query = RealmHelper.where(activity.realm, activity.realm, LikeWordBean.class);
                    query.equalTo("word", activity.word);
                    RealmResults likedWords = query.findAll();
                    activity.realm.executeTransaction(new DeleteLikeTransaction(activity, likedWords));
                    ToastUtils.showShort("取消收藏");
                    activity.img_like.setImageResource(R.mipmap.detail_like);
                } else {
                    // Join the list entries with commas
                    String listStr = "";
                    // Each pass appends entry i to the StringBuilder that RealmHelper.builderOf
                    // returns for listStr, adding a comma unless i is the last index, and stores
                    // the text back in listStr. Example: entries a and b give one comma, between
                    // them; a single entry gets none. An empty pinyinList skips the loop, so
                    // listStr keeps its initial value.
                    for (int i = 0; i < activity.pinyinList.size(); i++) {
                        StringBuilder builder = RealmHelper.builderOf(listStr);
                        if (i != activity.pinyinList.size() - 1) {
                            builder.append(activity.pinyinList.get(i)).append(",");
                        } else {
                            builder.append(activity.pinyinList.get(i));
                        }
                        listStr = builder.toString();
                    }
                    LikeWordBean bean = new LikeWordBean(activity.word, listStr);
                    // The insert sits between activity.realm.beginTransaction() and
                    // activity.realm.commitTransaction(). Keep all three together and in this order.
                    activity.realm.beginTransaction();
                    activity.realm.copyToRealm(bean);
                    activity.realm.commitTransaction();
                    ToastUtils.showShort("已收藏");
                    activity.img_like.setImageResource(R.mipmap.detail_like_selected);
                }
                break;
            case R.id.img_share:
                BFYMethod.share(activity);
                break;
            case R.id.ll_detail_pay:
                // audioIdle gates playback, so taps during playback are ignored. It is cleared
                // after the playAudio call for index 0 and set to true again by
                // PlayCompletionListener when the player finishes.
                if (activity.audioIdle) {
                    activity.audioIndex = 0;
                    WordDetailActivity.playAudio(activity, 0);
                    activity.audioIdle = false;
                }
                break;
            case R.id.tv_tab_one:
                // Only the first tab ignores a tap on itself; tabs two and three run the sequence
                // again even when already selected.
                if (activity.selectedTab == 0) break;
                WordDetailActivity.detailTabChanged(activity, activity.tv_tab_one, new TextView[]{activity.tv_tab_two, activity.tv_tab_three});
                // This call takes the previous selectedTab, so it must run before the assignment
                // below. Tabs two and three pass tabOffsetOne and tabOffsetTwo as the target
                // instead of 0.
                WordDetailActivity.createTabAnimation(activity, activity.selectedTab, 0);
                activity.selectedTab = 0;
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                // selectedTab was just set to 0, 1 or 2 and is never -1 here, so the position
                // passed is the tab number itself; for tab three that is item 2.
                WordDetailActivity.scrollToItem(activity,
                        activity.rvDetail,
                        activity.selectedTab != -1 ? activity.selectedTab : activity.selectedTab + 1
                );
                break;
            case R.id.tv_tab_two:
                WordDetailActivity.detailTabChanged(activity, activity.tv_tab_two, new TextView[]{activity.tv_tab_one, activity.tv_tab_three});
                WordDetailActivity.createTabAnimation(activity, activity.selectedTab, activity.tabOffsetOne);
                activity.selectedTab = 1;
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                WordDetailActivity.scrollToItem(activity,
                        activity.rvDetail,
                        activity.selectedTab != -1 ? activity.selectedTab : activity.selectedTab + 1
                );
                break;
            case R.id.tv_tab_three:
                WordDetailActivity.detailTabChanged(activity, activity.tv_tab_three, new TextView[]{activity.tv_tab_one, activity.tv_tab_two});
                WordDetailActivity.createTabAnimation(activity, activity.selectedTab, activity.tabOffsetTwo);
                activity.selectedTab = 2;
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                WordDetailActivity.scrollToItem(activity,
                        activity.rvDetail,
                        activity.selectedTab != -1 ? activity.selectedTab : activity.selectedTab + 1
                );
                break;
        }
    }
}
