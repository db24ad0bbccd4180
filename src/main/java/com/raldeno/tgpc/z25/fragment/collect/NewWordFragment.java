/*
 * Lists saved LikeWordBean words with a swipe-to-delete menu, and after each delete tells a
 * LikeFragment.LikeChangeListener whether any words remain. The constructor takes a starting list
 * and makes the adapter. initData wires the RecyclerView and calls refreshView, which switches
 * between the list and the empty view and sets hasData. onResume runs NewWordShengziLoader in a
 * Realm transaction with a new list that then replaces words. A delete removes the row from Realm
 * and from words at the same position, then pushes the shorter list to the adapter.
 */
package com.raldeno.tgpc.z25.fragment.collect;

import android.annotation.SuppressLint;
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
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ui.adapter.NewWordLikeAdapter;
import app.ui.main.BaseSearchFragment;
import app.ui.collect.NewWordShengziLoader;

import com.blankj.utilcode.util.ToastUtils;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class NewWordFragment extends BaseSearchFragment {

    @BindView(R.id.rlv_like_zi)
    public SwipeRecyclerView rlv_like_zi;

    @BindView(R.id.cl_none_data)
    public ConstraintLayout cl_none_data;

    @BindView(R.id.rl_like_zi)
    public RelativeLayout rl_like_zi;

    @BindView(R.id.tv_none_data)
    public TextView tv_none_data;

    /**
     * Told after each successful delete whether any words are left.
     */
    public LikeFragment.LikeChangeListener callback;

    /**
     * The list that the adapter and the delete handler both index into; a swipe position is a
     * position in this list.
     */
    public List<LikeWordBean> words;

    public boolean hasData = true;

    public BFYBaseActivity activity;
    public NewWordLikeAdapter adapter;

    /**
     * An empty page, for the system to make when it recreates the screen; MyLikeActivity removes
     * such pages and builds its own with the constructor below.
     */
    public NewWordFragment() {
        this(null, null, null);
    }

    /**
     * hasData starts false for a null or empty list; the adapter is created here, before any view
     * exists, and is attached to the RecyclerView in initData.
     */
    public NewWordFragment(final BFYBaseActivity activity, final List<LikeWordBean> daoWords, final LikeFragment.LikeChangeListener callback) {
        this.words = daoWords;
        this.callback = callback;
        this.activity = activity;
        if (daoWords == null || daoWords.size() == 0) {
            hasData = false;
        }
        adapter = new NewWordLikeAdapter(activity, this, daoWords);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(Bundle savedInstanceState) {
        rlv_like_zi.setSwipeMenuCreator(swipeMenuCreator);
        rlv_like_zi.smoothCloseMenu();
        rlv_like_zi.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv_like_zi.setOnItemMenuClickListener(menuClickListener);
        rlv_like_zi.setAdapter(adapter);
        refreshView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_like;
    }

    /**
     * Menu creator.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem item = new SwipeMenuItem(getContext());
            item.setBackground(getContext().getResources().getDrawable(R.mipmap.like_del_bg));
            item.setText("删除");
            item.setTextColor(getContext().getResources().getColor(R.color.white));
            item.setTextTypeface(Typeface.DEFAULT_BOLD);
            rightMenu.addMenuItem(item);
            // Runs each time a row's menu is built; closeOpenMenus skips the call while the
            // RecyclerView field is null.
            closeOpenMenus();
        }
    };

    /**
     * Menu click listener.
     */
    public OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
            if (isFastDoubleClick()) {
                return;
            }
            closeOpenMenus();
            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Takes the word text at the swiped position, and the first stored row with that
                // text is deleted, so with duplicate words only one row goes per delete.
                String keyWord = words.get(position).getWord();
                RealmQuery<LikeWordBean> query = realm.where(LikeWordBean.class);
                final LikeWordBean word = query.equalTo("word", keyWord).findFirst();
                if (word != null) {
                    realm.beginTransaction();
                    word.deleteFromRealm();
                    realm.commitTransaction();
                    ToastUtils.showShort("删除成功");
                    // Removing at the same position keeps words in step with the rows the adapter
                    // shows.
                    words.remove(position);
                    NewWordFragment.this.words = words;
                    refreshView();
                    // The callback gets false once the last word is gone, and true otherwise.
                    if (NewWordFragment.this.words.size() == 0) {
                        callback.onLikeChanged(false);
                    } else {
                        callback.onLikeChanged(true);
                    }
                    if (adapter != null) {
                        adapter.updateWords(NewWordFragment.this.words);
                    }
                }
            }

        }
    };

    @Override
    public void hideClearAllButton() {
        if (isAdded()) {
            ((MyLikeActivity) requireActivity()).ll_clear_all_like.setVisibility(View.GONE);
        }
    }

    public final void refreshView() {
        // A non-null, non-empty list shows both list containers and refreshes the adapter;
        // otherwise both containers are hidden.
        if (words != null && words.size() > 0) {
            cl_none_data.setVisibility(View.GONE);
            rl_like_zi.setVisibility(View.VISIBLE);
            rlv_like_zi.setVisibility(View.VISIBLE);
            adapter.updateWords(words);
            hasData = true;
        } else {
            rl_like_zi.setVisibility(View.GONE);
            rlv_like_zi.setVisibility(View.GONE);
        }

        // Checks rl_like_zi rather than words, so the empty view appears and hasData clears
        // whenever that container is hidden, including when onResume hid it before.
        if (rl_like_zi.getVisibility() == View.GONE) {
            cl_none_data.setVisibility(View.VISIBLE);
            hasData = false;
        }
    }

    public void closeOpenMenus() {
        if (rlv_like_zi != null) {
            rlv_like_zi.smoothCloseMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        closeOpenMenus();
        ArrayList<LikeWordBean> daoWords = new ArrayList<>();
        // executeTransaction runs NewWordShengziLoader with this fragment and the empty daoWords
        // list, and that list then replaces words.
        realm.executeTransaction(new NewWordShengziLoader(this, daoWords));

        words = daoWords;
        refreshView();

        // refreshView already updates the adapter for a non-empty list; this call also covers the
        // empty case, so rows removed elsewhere disappear.
        adapter.updateWords(daoWords);

        if (words.size() == 0) {
            rl_like_zi.setVisibility(View.GONE);
        }
    }
}
