/*
 * Shows the idioms saved in the Realm store as a swipeable list, with the last stored row first,
 * and offers a right-side delete button on each row. initData builds the list, or shows the empty
 * view when nothing is stored. refreshList re-reads the store after each delete and on every
 * onResume, and it calls initData itself the first time idioms appear. Both read through
 * loadIdioms, which returns detached copies in stored order, and both walk that list backwards.
 * The title and the hasData flag follow whichever of the list or the empty view is shown.
 */
package com.raldeno.tgpc.z25.fragment.collect;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.like.MyLikeActivity;
import com.raldeno.tgpc.z25.bean.idiom.LikeIdiomBean;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.idiom.click.LikeListAdapter;
import app.ui.main.BaseSearchFragment;
import app.ui.collect.IdiomChangeListener;

import com.blankj.utilcode.util.ToastUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IdiomFragment extends BaseSearchFragment {

    @BindView(R.id.rv_like)
    public SwipeRecyclerView rv_like;

    @BindView(R.id.cl_none_data)
    public ConstraintLayout cl_none_data;

    @BindView(R.id.title)
    public TextView title;

    public LikeListAdapter adapter;

    /**
     * Starts true and is set false when initData finds no idioms; refreshList sets it true again
     * only in its non-empty branch.
     */
    public boolean hasData = true;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_like_idiom;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<LikeIdiomBean> idioms = loadIdioms();
        if (idioms.size() != 0) {
            ArrayList<String> strings = new ArrayList<>();
            // Walks the rows back to front so the adapter gets the last stored idiom first: stored
            // A, B, C become C, B, A.
            for (int i = idioms.size() - 1; i >= 0; i--) {
                strings.add(idioms.get(i).getIdiom());
            }
            // The adapter is only created when there is data. While the fragment started empty it
            // stays null until refreshList finds idioms and runs this again.
            adapter = new LikeListAdapter(requireActivity(), this, strings, new IdiomChangeListener(this));
            rv_like.setLayoutManager(new LinearLayoutManager(requireActivity()));
            rv_like.setSwipeMenuCreator(swipeMenuCreator);
            rv_like.setOnItemMenuClickListener(menuClickListener);
            rv_like.setAdapter(adapter);
            title.setVisibility(View.VISIBLE);
        } else {
            rv_like.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            cl_none_data.setVisibility(View.VISIBLE);
            hasData = false;
        }
    }

    //加载收藏的idiom
    public final List<LikeIdiomBean> loadIdioms() {
        // copyFromRealm returns unmanaged copies, so the list keeps its contents when the delete
        // below removes the matching rows from the store.
        return realm.copyFromRealm(realm.where(LikeIdiomBean.class).findAll());
    }

    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Builds one right-side delete item per row; the click listener below treats any
            // right-direction click as this delete.
            SwipeMenuItem deleteItem = new SwipeMenuItem(requireActivity());
            deleteItem.setBackground(requireActivity().getDrawable(R.mipmap.like_del_bg));
            deleteItem.setText("删除");
            deleteItem.setTextColor(getResources().getColor(R.color.white));
            deleteItem.setTextTypeface(Typeface.DEFAULT_BOLD);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    public OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // Drops a click that follows the previous one too quickly, as judged by
            // isFastDoubleClick in the base class.
            if (isFastDoubleClick()) {
                return;
            }
            menuBridge.closeMenu();
            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Swipe positions index the reversed list the adapter shows, so the store is
                // reloaded and reversed the same way before the lookup; with stored rows A, B, C,
                // position 0 maps to C.
                List<LikeIdiomBean> likeIdiomBeans = loadIdioms();
                Collections.reverse(likeIdiomBeans);
                final String idiomToDelete = likeIdiomBeans.get(position).getIdiom();
                //根据条件去数据库删除该成语
                RealmResults<LikeIdiomBean> idioms = realm.where(LikeIdiomBean.class)
                        .equalTo("idiom", idiomToDelete).findAll();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        idioms.deleteAllFromRealm();
                    }
                });
                ToastUtils.showShort("已删除");
                // The list is rebuilt from the store rather than one adapter row being removed, so
                // the positions stay in step with the reversed order.
                refreshList();
            }
        }
    };

    @Override
    public void hideClearAllButton() {
        // Runs only while attached, because requireActivity throws otherwise; the cast needs
        // MyLikeActivity as the host.
        if (isAdded()) {
            ((MyLikeActivity) requireActivity()).ll_clear_all_like.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the idioms newest first and pushes them to the adapter, which initData sets up first
     * if the page started empty. A non-empty result shows the list, an empty one the empty view.
     */
    public final void refreshList() {
        List<LikeIdiomBean> idioms = loadIdioms();
        ArrayList<String> strings = new ArrayList<>();
        for (int i = idioms.size() - 1; i >= 0; i--) {
            strings.add(idioms.get(i).getIdiom());
        }
        // 更新RecyclerView的数据源
        if (strings.size() > 0) {
            // When the page started empty, initData creates and attaches the adapter here, reading
            // the store a second time.
            if (adapter == null) {
                initData(null);
            }
            rv_like.setVisibility(View.VISIBLE);
            cl_none_data.setVisibility(View.GONE);
            hasData = true;
            // When initData has just run, this passes the adapter the same idioms it was built
            // with.
            if (adapter != null) {
                adapter.updateItems(strings);
            }
            title.setVisibility(View.VISIBLE);
        } else {
            rv_like.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            cl_none_data.setVisibility(View.VISIBLE);
            // The adapter is still null if the page has been empty since it started, and then
            // there is nothing to clear.
            if (adapter != null) {
                adapter.updateItems(strings);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume shows idioms added or removed while the fragment was paused.
        refreshList();
    }
}
