/*
 * Shows a user's saved words as two swipe-to-delete lists, each in its own section, with a shared
 * empty-state panel when neither has entries. The lists come from the constructor and are reloaded
 * from Realm on every onResume. refreshViews maps the current lists onto section visibility and
 * adapter contents. A right-side delete removes the matching Realm row, drops the entry from the
 * in-memory list, re-runs refreshViews through updateList and tells likeCallback whether that list
 * still has entries. View fields stay null until binding and again after unbind.
 */
package com.raldeno.tgpc.z25.fragment.collect;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.like.MyLikeActivity;
import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.fragment.like.LikeFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import app.ui.adapter.WordLikeAdapter;
import app.ui.main.BaseSearchFragment;
import app.ui.collect.WordChengyuLoader;
import app.ui.collect.WordCiyuLoader;
import app.util.RealmHelper;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class WordFragment extends BaseSearchFragment {
    /**
     * Entries for the ciyu section; the delete handler indexes this list with the adapter
     * position, so its order must match what ciyuAdapter shows.
     */
    public List<LikeWordBean> ciyuList;
    public List<LikeWordBean> chengyuList;

    @BindView(R.id.rlv_like_ciyu)
    public SwipeRecyclerView rlv_like_ciyu;
    @BindView(R.id.rlv_like_chengyu)
    public SwipeRecyclerView rlv_like_chengyu;
    @BindView(R.id.rl_like_ciyu)
    public RelativeLayout rl_like_ciyu;
    @BindView(R.id.rl_like_chengyu)
    public RelativeLayout rl_like_chengyu;
    @BindView(R.id.cl_none_data)
    public ConstraintLayout cl_none_data;
    @BindView(R.id.tv_none_data)
    public TextView tv_none_data;
    public WordLikeAdapter ciyuAdapter;
    public WordLikeAdapter chengyuAdapter;
    /**
     * Starts true and is cleared when both lists are absent or both are empty, or when the chengyu
     * delete handler finds both sections hidden; each resume sets it to whether any entry is left.
     */
    public boolean hasItems = true;
    public LikeFragment.LikeChangeListener likeCallback;
    public BFYBaseActivity activity;

    /**
     * An empty page, for the system to make when it recreates the screen; MyLikeActivity removes
     * such pages and builds its own with the constructor below.
     */
    public WordFragment() {
        this(null, null, null, null);
    }

    /**
     * Keeps the caller's lists as the fragment's own fields, so removals act on those same list
     * objects until onResume replaces them, and builds one WordLikeAdapter per list before any
     * view exists.
     */
    public WordFragment(BFYBaseActivity activity, List<LikeWordBean> ciyuList, List<LikeWordBean> chengyuList,
                        LikeFragment.LikeChangeListener likeCallback) {
        this.ciyuList = ciyuList;
        this.chengyuList = chengyuList;
        this.likeCallback = likeCallback;
        this.activity = activity;
        if ((ciyuList == null && chengyuList == null) || (ciyuList.size() == 0 && chengyuList.size() == 0)) {
            hasItems = false;
        }
        ciyuAdapter = new WordLikeAdapter(activity, this, ciyuList);
        chengyuAdapter = new WordLikeAdapter(activity, this, chengyuList);
    }

    // 侧滑菜单的创建器
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // 添加删除菜单
            SwipeMenuItem deleteItem = new SwipeMenuItem(requireActivity());
            deleteItem.setBackground(requireActivity().getDrawable(R.mipmap.like_del_bg));
            deleteItem.setText("删除");
            deleteItem.setTextColor(getResources().getColor(R.color.white));
            deleteItem.setTextTypeface(Typeface.DEFAULT_BOLD);
            rightMenu.addMenuItem(deleteItem);
            closeMenus();
        }
    };


    // 单词菜单点击事件监听器
    public OnItemMenuClickListener ciyuMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Returns early when isFastDoubleClick reports a repeated tap, so a quick double tap
            // does not run the deletion twice.
            if (isFastDoubleClick()) {
                return;
            }
            closeMenus();

            // -1 表示右侧菜单
            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Looks up the stored row whose word field equals the tapped entry's word;
                // findFirst gives null when none matches, and then neither Realm nor the list is
                // changed.
                RealmQuery<LikeWordBean> query = RealmHelper.where(realm, realm, LikeWordBean.class);
                query.equalTo("word", ciyuList.get(adapterPosition).getWord());
                LikeWordBean first = query.findFirst();
                if (first != null) {
                    // Realm only allows deleteFromRealm inside a write transaction, so the delete
                    // sits between begin and commit.
                    realm.beginTransaction();
                    first.deleteFromRealm();
                    realm.commitTransaction();
                    ToastUtils.showShort("删除成功");

                    // Removing only after the Realm delete keeps adapterPosition valid for the
                    // lookup above; updateList then re-runs refreshViews, so an emptied list hides
                    // its section.
                    ciyuList.remove(adapterPosition);
                    updateList(ciyuList, "ciyu");
                    // 更新回调
                    if (ciyuList.size() == 0) {
                        likeCallback.onLikeChanged(false);
                    } else {
                        likeCallback.onLikeChanged(true);
                    }
                    if (ciyuAdapter != null)
                        ciyuAdapter.updateWords(ciyuList);
                }
            }
        }
    };

    // 成语菜单点击事件监听器
    public OnItemMenuClickListener chengyuMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            if (isFastDoubleClick()) {
                return;
            }
            closeMenus();

            // -1 表示右侧菜单
            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                RealmQuery<LikeWordBean> query = RealmHelper.where(realm, realm, LikeWordBean.class);
                query.equalTo("word", chengyuList.get(adapterPosition).getWord());
                LikeWordBean first = query.findFirst();
                if (first != null) {
                    realm.beginTransaction();
                    first.deleteFromRealm();
                    realm.commitTransaction();
                    ToastUtils.showShort("删除成功");

                    chengyuList.remove(adapterPosition);

                    // Here the adapter is refreshed only through refreshViews, which calls
                    // updateWords only while the list is non-empty.
                    updateList(chengyuList, "chengyu");

                    // 更新回调
                    if (chengyuList.size() == 0) {
                        likeCallback.onLikeChanged(false);
                    } else {
                        likeCallback.onLikeChanged(true);
                    }
                }
            }

            // Runs after each menu tap that passes the double-tap check, deletion or not: when
            // refreshViews has hidden both sections, the activity's clear-all button is hidden and
            // hasItems is cleared.
            if (rl_like_ciyu.getVisibility() == View.GONE && rl_like_chengyu.getVisibility() == View.GONE) {
                hideClearAllButton();
                hasItems = false;
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_like_word;
    }

    /**
     * Wires both lists the same way: the shared menu creator, a vertical LinearLayoutManager and a
     * per-list click listener. Adapters are attached last, and refreshViews then sets visibility
     * from the lists given to the constructor.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 配置和设置单词列表的侧滑菜单
        rlv_like_ciyu.setSwipeMenuCreator(swipeMenuCreator);
        rlv_like_ciyu.smoothCloseMenu();
        rlv_like_ciyu.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv_like_ciyu.setOnItemMenuClickListener(ciyuMenuClickListener);

        // 配置和设置成语列表的侧滑菜单
        rlv_like_chengyu.setSwipeMenuCreator(swipeMenuCreator);
        rlv_like_chengyu.smoothCloseMenu();
        rlv_like_chengyu.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv_like_chengyu.setOnItemMenuClickListener(chengyuMenuClickListener);

        rlv_like_ciyu.setAdapter(ciyuAdapter);
        rlv_like_chengyu.setAdapter(chengyuAdapter);
        refreshViews();
    }

    /**
     * Stores list under the section named by type; any other type string leaves both fields as
     * they were, but refreshViews still runs.
     */
    public void updateList(List<LikeWordBean> list, String type) {
        switch (type) {
            case "ciyu":
                ciyuList = list;
                break;
            case "chengyu":
                chengyuList = list;
                break;
        }
        refreshViews();
    }

    /**
     * Reloads both lists from Realm each time the page comes back, so the page matches the stored
     * data. It then recomputes section visibility, the empty-data text and hasItems.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A new empty list is handed to WordCiyuLoader, which runs as a Realm transaction, and
        // that same list then becomes ciyuList; chengyu follows the same pattern.
        ArrayList<LikeWordBean> likeCiyuResult = new ArrayList<LikeWordBean>();
        realm.executeTransaction(new WordCiyuLoader(this, likeCiyuResult));
        ciyuList = likeCiyuResult;
        ArrayList<LikeWordBean> likeChengyuResult = new ArrayList<LikeWordBean>();
        realm.executeTransaction(new WordChengyuLoader(this, likeChengyuResult));
        chengyuList = likeChengyuResult;
        refreshViews();
        // 更新适配器中的数据列表
        if (ciyuAdapter != null)
            ciyuAdapter.updateWords(ciyuList);
        if (chengyuAdapter != null)
            chengyuAdapter.updateWords(chengyuList);

        if (ciyuList.size() == 0) {
            rl_like_ciyu.setVisibility(View.GONE);
        }

        if (chengyuList.size() == 0) {
            rl_like_chengyu.setVisibility(View.GONE);
        }

        if (ciyuList.size() == 0 && chengyuList.size() == 0) {
            hideClearAllButton();
            tv_none_data.setVisibility(View.VISIBLE);
            hasItems = false;
        } else {
            tv_none_data.setVisibility(View.GONE);
            hasItems = true;
        }
    }

    /**
     * 用于关闭所有单词或成语列表项的侧滑菜单
     */
    public void closeMenus() {
        // 判断单词和成语列表的侧滑菜单是否为空，如果不为空，则关闭所有侧滑菜单项
        if (rlv_like_ciyu != null) {
            rlv_like_ciyu.smoothCloseMenu();
        }
        if (rlv_like_chengyu != null) {
            rlv_like_chengyu.smoothCloseMenu();
        }
    }

    // 动态隐藏 ll_clear_all_like 的方法
    public void hideClearAllButton() {
        // requireActivity throws when the fragment is not attached, hence the isAdded guard; the
        // cast also requires the host to be MyLikeActivity.
        if (isAdded()) {
            ((MyLikeActivity) requireActivity()).ll_clear_all_like.setVisibility(View.GONE);
        }
    }

    /**
     * A section is shown only for a non-null, non-empty list, and cl_none_data is shown only when
     * both sections end up hidden. With 2 ciyu and 0 chengyu entries, the ciyu section is visible,
     * the chengyu section is hidden, and cl_none_data is hidden by the first branch.
     */
    public final void refreshViews() {
        // 如果 ciyuList 不为空，则显示 rl_like_ciyu
        if (ciyuList != null && ciyuList.size() > 0) {
            cl_none_data.setVisibility(View.GONE);
            rl_like_ciyu.setVisibility(View.VISIBLE);
            rlv_like_ciyu.setVisibility(View.VISIBLE);
            ciyuAdapter.updateWords(ciyuList);  // 更新 ciyuAdapter 的数据源
        } else {
            rl_like_ciyu.setVisibility(View.GONE);
            rlv_like_ciyu.setVisibility(View.GONE);
        }

        // 如果 chengyuList 不为空，则显示 rl_like_chengyu
        if (chengyuList != null && chengyuList.size() > 0) {
            cl_none_data.setVisibility(View.GONE);
            rlv_like_chengyu.setVisibility(View.VISIBLE);
            rl_like_chengyu.setVisibility(View.VISIBLE);
            chengyuAdapter.updateWords(chengyuList);  // 更新 chengyuAdapter 的数据源
        } else {
            rlv_like_chengyu.setVisibility(View.GONE);
            rl_like_chengyu.setVisibility(View.GONE);
        }

        // Within this file cl_none_data is hidden only in the branches above, so this check is
        // what brings it back once both lists are empty.
        if (rl_like_ciyu.getVisibility() == View.GONE && rl_like_chengyu.getVisibility() == View.GONE) {
            cl_none_data.setVisibility(View.VISIBLE);
        }
    }
}
