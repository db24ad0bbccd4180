/*
 * Shows one poem's detail screen. initData reads the poem id from the launching intent's extras,
 * shows a non-cancelable loading dialog, and asks DetailNetApi for the detail, handing the answer
 * to a PoetryDetailResultCallback built with this activity. It then sets the like icon from a
 * Realm lookup of CollectionBean by the same id. Three tab labels and the vertical RecyclerView
 * are kept in step: taps go to PoetryTabClickListener, and scrolling re-highlights the tab that
 * matches the first visible item. Fields and static helpers are public, and the helpers take the
 * activity as a parameter, so the listener and callback objects constructed with this activity can
 * reach them.
 */
package com.raldeno.tgpc.z25.activity.detail.poetry;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.poetry.CollectionBean;
import com.raldeno.tgpc.z25.bean.poetry.PoetryDetailBean;
import com.raldeno.tgpc.z25.netApi.poetry.DetailNetApi;
import com.raldeno.tgpc.z25.view.idiom.CustomNestedScrollView;

import ui.detail.poetry.PoetryDetailAnimProvider;
import ui.detail.poetry.PoetryDetailClickListener;
import ui.detail.poetry.PoetryDetailResultCallback;
import ui.detail.poetry.PoetryTabClickListener;
import app.poetry.list.PoetryDetailAdapter;
import app.ui.main.BaseSearchActivity;
import app.util.RealmHelper;

import io.realm.RealmQuery;

import app.dialog.DialogBuilder;

public class PoetryDetailActivity extends BaseSearchActivity {
    @BindView(R.id.custom_scrollView)
    public CustomNestedScrollView customNestedScrollView;
    @BindView(R.id.tv_poetry_title)
    public TextView tvTitle;
    @BindView(R.id.tv_poetry_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_poetry_content)
    public TextView tvContent;
    @BindView(R.id.rv_poetry_detail)
    public RecyclerView rvPoetry;

    @BindView(R.id.img_like)
    public ImageView ivCollection;

    @BindView(R.id.tv_detail_basic) public TextView tv_detail_basic;
    @BindView(R.id.tv_appreciation) public TextView tv_appreciation;
    @BindView(R.id.tv_author_des) public TextView tv_author_des;

    public PoetryDetailBean detailBean;
    /**
     * Set true in initData when Realm holds any CollectionBean whose id equals poetryId. initData
     * never sets it back to false, and it also picks the like icon there.
     */
    public boolean isCollected = false;

    /**
     * Created and shown only for a non-empty poetryId, so it stays null when the intent carries no
     * usable id.
     */
    public DialogBuilder loadingDialog;

    public PoetryDetailAdapter detailAdapter;
    /**
     * Read from the "id" extra. It stays null when the intent has no extras or no such key, and
     * the same value drives both the network request and the Realm collection lookup.
     */
    public String poetryId;



    /**
     * X offsets used as the start point of the tab indicator animation, and currentTab, the
     * selected tab (0 basic, 1 appreciation, 2 author). All stay 0 until assigned elsewhere.
     */
    public int basicOffset = 0;
    public int currentTab = 0;
    public int appreciationOffset = 0;
    public int authorDesOffset = 0;
    /**
     * Start X offsets that createIndicatorAnimation uses for tab indices 3 and 4.
     */
    public int tab3Offset = 0;
    public int tab4Offset = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_poetry_detail;
    }

    /**
     * Colors selectedTab with the highlight color, then every view in allTabs with the default
     * color. allTabs must not contain selectedTab, because the loop runs after the highlight and
     * would overwrite it; the scroll listener passes only the other two tabs.
     */
    public static void highlightTab(PoetryDetailActivity activity, TextView selectedTab, TextView[] allTabs) {
        // 选中的 Tab 高亮，其余 Tab 恢复默认颜色
        selectedTab.setTextColor(activity.getResources().getColor(R.color.color_8E6B00_100));
        for (int i = 0; i < allTabs.length; i++) {
            allTabs[i].setTextColor(activity.getResources().getColor(R.color.color_7F7D74_100));
        }
    }

    /**
     * Builds a horizontal-only TranslateAnimation from the stored offset of currentTab to targetX.
     * For example, currentTab 1 with appreciationOffset 0 and targetX 240 slides from 0 to 240. A
     * currentTab outside 0 to 4 matches no case, and the method returns null.
     */
    public static Animation createIndicatorAnimation(PoetryDetailActivity activity, int currentTab, int targetX) {
        TranslateAnimation animation = null;

        switch (currentTab) {
            case 0:
                animation = new TranslateAnimation(activity.basicOffset, targetX, 0, 0);
                break;
            case 1:
                animation = new TranslateAnimation(activity.appreciationOffset, targetX, 0, 0);
                break;
            case 2:
                animation = new TranslateAnimation(activity.authorDesOffset, targetX, 0, 0);
                break;
            case 3:
                animation = new TranslateAnimation(activity.tab3Offset, targetX, 0, 0);
                break;
            case 4:
                animation = new TranslateAnimation(activity.tab4Offset, targetX, 0, 0);
                break;
        }
        return animation;
    }

    /**
     * Brings the item at position into view. If that item is among the children currently laid
     * out, the list scrolls by that child's top so the item lands at the top edge; otherwise
     * smoothScrollToPosition does the scrolling.
     */
    public static void scrollToPosition(PoetryDetailActivity activity, RecyclerView recyclerView, int position) {
        // 获取当前第一项和最后一项的索引
        int firstVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position >= firstVisibleItem && position <= lastVisibleItem) {
            // 如果目标项在当前可见范围内，使用 smoothScrollBy
            int offset = position - firstVisibleItem; // 获取偏移
            // Keeps the index inside the current child count, since ViewGroup.getChildAt gives
            // null for an out-of-range index.
            if (offset >= 0 && offset < recyclerView.getChildCount()) {
                recyclerView.smoothScrollBy(0, recyclerView.getChildAt(offset).getTop());
            }
        } else {
            // 如果目标项不在可见范围内，使用 smoothScrollToPosition
            recyclerView.smoothScrollToPosition(position);
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            poetryId = bundle.getString("id");

            Log.d("linming", "id" + poetryId);
        }

        Log.d("xxxxxxxxxx", "DetailId: " + poetryId);

        // A null id and an empty id both skip the dialog and the request. The list setup,
        // listeners and collection check below still run either way.
        if (poetryId != null && !"".equals(poetryId)) {
            //显示加载框
            loadingDialog = new DialogBuilder(this);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            RealmHelper.setWindowBackground(getResources(), R.color.color_000000_60, loadingDialog, Gravity.CENTER);
            loadingDialog.setAnimDuration(1000L);
            loadingDialog.setAnimationProvider(new PoetryDetailAnimProvider(this));
            loadingDialog.show();

            //发起请求，获取诗词详情
            DetailNetApi.detailResult(this, poetryId, new PoetryDetailResultCallback(this));

        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPoetry.setLayoutManager(layoutManager);


        // Tab labels and action icons get separate listener objects, and both receive this
        // activity.
        setOnClickListeners(new int[]{R.id.tv_detail_basic, R.id.tv_appreciation, R.id.tv_author_des}, new PoetryTabClickListener(this));

        setOnClickListeners(new int[]{R.id.img_back, R.id.img_share,R.id.img_like}, new PoetryDetailClickListener(this));

        // 查询当前诗词是否已收藏
        realm.beginTransaction();
        // Finds CollectionBean rows whose id equals poetryId inside the transaction opened just
        // above. Any match, including duplicates, counts as collected.
        RealmQuery<CollectionBean> query = RealmHelper.where(realm, realm, CollectionBean.class);
        query.equalTo("id", poetryId);
        if (query.findAll().size() > 0) {
            isCollected = true;
        }

        // The icon always mirrors isCollected here: the selected mipmap when collected, the plain
        // one otherwise.
        if (isCollected) {
            ivCollection.setImageResource(R.mipmap.detail_like_selected);
        }else{
            ivCollection.setImageResource(R.mipmap.detail_like);
        }

        realm.commitTransaction();


        // Keeps the tab highlight in step with scrolling by reading the first visible item
        // position on every scroll event.
        rvPoetry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvPoetry.getLayoutManager();
                View view = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
                // An empty list has no first visible item (-1), so there is no view to measure.
                if (view != null) {
                    int height = view.getHeight();
                    int top = view.getTop();
                }
                LinearLayoutManager listLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = listLayoutManager.findFirstVisibleItemPosition();
                listLayoutManager.findViewByPosition(firstVisiblePosition);
                // Positions 0, 1 and 2 map to the basic, appreciation and author tabs. Position 3
                // or more, or -1 for an empty list, leaves the colors as they are.
                switch (firstVisiblePosition) {
                    case 0://显示详细解释
                        highlightTab(PoetryDetailActivity.this, tv_detail_basic,new TextView[]{tv_appreciation, tv_author_des});
                        break;
                    case 1://显示赏析

                        highlightTab(PoetryDetailActivity.this, tv_appreciation,new TextView[]{tv_detail_basic, tv_author_des});
                        break;
                    case 2://显示作者简介
                       highlightTab(PoetryDetailActivity.this, tv_author_des,new TextView[]{tv_detail_basic, tv_appreciation});
                        break;
                    default:

                        break;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });


    }

}
