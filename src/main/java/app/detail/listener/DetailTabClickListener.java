/*
 * Handles the detail screen's taps by view id. Each of the four tabs highlights itself and moves
 * the tab indicator from the previous tab to its own offset. It then stores its index in
 * lastIndex, scrolls the outer scroll view by the header height and scrolls the list to the
 * matching item. The play control starts the pronunciation clips; audioIdle is shared with the
 * completion listeners. Share goes to BFYMethod, the like button toggles the word's saved row in
 * Realm and updates its icon with a toast, and back closes the screen.
 */
package app.detail.listener;

import android.view.View;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.DetailActivity;
import com.raldeno.tgpc.z25.bean.LikeWordBean;

import app.util.RealmHelper;
import io.realm.RealmResults;
import app.ui.main.BaseSearchActivity;
import com.blankj.utilcode.util.ToastUtils;

import io.realm.RealmQuery;

/**
 * 详情界面点击事件监听器
 */
public class DetailTabClickListener implements BaseSearchActivity.ClickListener {

    public final DetailActivity activity;

    public DetailTabClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (BaseSearchActivity.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_tab_one:// 点击tabOne
                // Only tab one returns early when it is already selected; tapping the other tabs
                // again repeats the animation and the scroll.
                if (activity.lastIndex == 0) {
                    return;
                }
                DetailActivity.highlightTab(activity, activity.tv_tab_one,
                        new TextView[]{activity.tv_tab_two, activity.tv_tab_three, activity.tv_tab_four});
                // createTabAnimation takes the previous index and a target offset: tab one moves
                // to 0, the others to tabOffset1, tabOffset2 and tabOffset3 kept by the activity.
                DetailActivity.createTabAnimation(activity, activity.lastIndex, 0);
                // lastIndex is written only after createTabAnimation has read the old value, so
                // the animation starts from the tab selected before.
                activity.lastIndex = 0;
                // Scrolls the outer view down by exactly the header's height, then scrolls the
                // list to the item for this tab.
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                // lastIndex was just set to 0, so the expression yields 0 and the list scrolls to
                // item 0.
                DetailActivity.scrollToItem(activity, activity.rvDetail, activity.lastIndex != -1 ? activity.lastIndex : activity.lastIndex + 1);
                break;
            case R.id.tv_tab_two:// 点击tabTwo
                DetailActivity.highlightTab(activity, activity.tv_tab_two,
                        new TextView[]{activity.tv_tab_one, activity.tv_tab_three, activity.tv_tab_four});
                DetailActivity.createTabAnimation(activity, activity.lastIndex, activity.tabOffset1);
                // As with tab one, the old lastIndex feeds the animation first; the expression
                // below then yields 1.
                activity.lastIndex = 1;
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                DetailActivity.scrollToItem(activity, activity.rvDetail, activity.lastIndex != -1 ? activity.lastIndex : activity.lastIndex + 1);
                break;
            case R.id.tv_tab_three:// 点击tabThree
                DetailActivity.highlightTab(activity, activity.tv_tab_three,
                        new TextView[]{activity.tv_tab_one, activity.tv_tab_two, activity.tv_tab_four});
                DetailActivity.createTabAnimation(activity, activity.lastIndex, activity.tabOffset2);
                activity.lastIndex = 2;
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                DetailActivity.scrollToItem(activity, activity.rvDetail, activity.lastIndex != -1 ? activity.lastIndex : activity.lastIndex + 1);
                break;
            case R.id.tv_tab_four:// 点击tabFour
                DetailActivity.highlightTab(activity, activity.tv_tab_four,
                        new TextView[]{activity.tv_tab_one, activity.tv_tab_two, activity.tv_tab_three});
                DetailActivity.createTabAnimation(activity, activity.lastIndex, activity.tabOffset3);
                activity.lastIndex = 3;
                activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
                DetailActivity.scrollToItem(activity, activity.rvDetail, activity.lastIndex != -1 ? activity.lastIndex : activity.lastIndex + 1);
                break;
            case R.id.ll_detail_pay://播放音频
                // Playback always restarts from clip 0 and only while idle. audioIdle is cleared
                // here and set again by the completion listeners, so taps during playback are
                // ignored.
                if (activity.audioIdle) {
                    activity.currentIndex = 0;
                    DetailActivity.playAudioAt(activity, activity.currentIndex);
                    activity.audioIdle = false;
                }
                break;
            case R.id.img_share://分享
                BFYMethod.share(activity);
                break;
            case R.id.img_like://收藏
                String toastContent;
                // checkLiked picks the branch: either delete every saved row for this word, or
                // insert one new row, swapping the icon to match.
                if (DetailActivity.checkLiked(activity)) {
                    //取消收藏
                    RealmQuery query = RealmHelper.where(activity.realm, activity.realm, LikeWordBean.class);
                    // The query matches on the word field, so any duplicate saved rows for the
                    // same word are removed together.
                    query.equalTo("word", activity.word);
                    RealmResults results = query.findAll();
                    // The matching saved rows are deleted inside executeTransaction through
                    // DetailDeleteLikeTransaction.
                    activity.realm.executeTransaction(new DetailDeleteLikeTransaction(activity, results));
                    toastContent = "取消收藏";
                    activity.img_like.setImageResource(R.mipmap.detail_like);
                } else {
                    String allPinyin = "";
                    // Readings are joined with commas and no trailing comma, so ["hǎo", "hào"]
                    // becomes "hǎo,hào".
                    for (int i = 0; i < activity.pinyinList.size(); i++) {
                        int size = activity.pinyinList.size() - 1;
                        if (i != size) {
                            allPinyin = new StringBuilder().append(allPinyin).append(activity.pinyinList.get(i)).append(",").toString();
                        } else {
                            allPinyin = new StringBuilder().append(allPinyin).append(activity.pinyinList.get(i)).toString();
                        }
                    }
                    // The saved row holds the word together with its joined readings.
                    LikeWordBean likeWordBean = new LikeWordBean(activity.word, allPinyin);
                    //收藏
                    activity.realm.beginTransaction();//开始数据库事务
                    //创建LikeWordBean并保存进数据库
                    activity.realm.copyToRealm(likeWordBean);
                    activity.realm.commitTransaction();//提交事务
                    toastContent = "已收藏";
                    activity.img_like.setImageResource(R.mipmap.detail_like_selected);
                }
                // The toast text comes from whichever branch ran, so it matches the icon set for
                // the state after the tap.
                ToastUtils.showShort(toastContent);
                break;
            case R.id.img_back://返回
                activity.finish();
                break;
        }
    }
}
