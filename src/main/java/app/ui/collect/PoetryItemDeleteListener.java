/*
 * Handles swipe-menu clicks on the poetry favourites list. The chosen collection is deleted from
 * Realm, then removed from the fragment's in-memory list, and the adapter and empty state are
 * refreshed. Any click within 500 ms of the previous accepted one is dropped by the shared
 * debounce.
 */
package app.ui.collect;

import com.blankj.utilcode.util.ToastUtils;
import com.raldeno.tgpc.z25.bean.poetry.CollectionBean;
import com.raldeno.tgpc.z25.fragment.collect.PoetryFragment;

import app.ui.main.BaseSearchFragment;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.ArrayList;

public class PoetryItemDeleteListener implements OnItemMenuClickListener {
    public final PoetryFragment fragment;

    public PoetryItemDeleteListener(PoetryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SwipeMenuBridge event, int position) {
        if (BaseSearchFragment.isFastDoubleClick()) return;
        event.closeMenu();
        // Deletion happens only when event.getDirection() is RIGHT_DIRECTION.
        if (event.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
            // position indexes fragment.collections, so that list must still match the rows on
            // screen. Every stored row with this id is deleted, not just one.
            String id = fragment.collections.get(position).getId();
            RealmQuery query = fragment.realm.where(CollectionBean.class);
            query.equalTo("id", id);
            RealmResults result = query.findAll();
            fragment.realm.executeTransaction(new PoetryRemoveCallback(fragment, result));
            ToastUtils.showShort("已删除");
            // The in-memory removal comes after the id lookup above, which needs position to point
            // at the item that was clicked.
            fragment.collections.remove(position);
            if (fragment.adapter != null) {
                fragment.adapter.setItems((ArrayList<CollectionBean>) fragment.collections);
            }
            fragment.updateEmptyState();
        }
    }
}
