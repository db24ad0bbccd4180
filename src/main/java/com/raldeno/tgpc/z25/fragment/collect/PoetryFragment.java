/*
 * Shows stored CollectionBean rows as a swipeable list in reverse stored order, with the delete
 * menu and its handling in PoetrySwipeMenuCreator and PoetryItemDeleteListener. initData wires the
 * RecyclerView and, when rows exist, creates the adapter over the collections list. onResume
 * refills that list from Realm on each resume, calling initData first if no adapter exists yet. A
 * result with code 233 removes the entry with the returned id from collections. updateEmptyState
 * keeps the title, the empty view and hasData in line with the list size.
 */
package com.raldeno.tgpc.z25.fragment.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.like.MyLikeActivity;
import com.raldeno.tgpc.z25.bean.poetry.CollectionBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.poetry.list.CollectionAdapter;
import app.ui.main.BaseSearchFragment;
import app.ui.collect.PoetryItemDeleteListener;
import app.ui.collect.PoetrySwipeMenuCreator;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class PoetryFragment extends BaseSearchFragment {

    @BindView(R.id.rv_collection)
    public SwipeRecyclerView rvCollection;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.cl_none_data)
    public ConstraintLayout clNoneData;

    public boolean hasData = true;

    public CollectionAdapter adapter;

    /**
     * Shared with the adapter: onResume clears and refills this list in place and onActivityResult
     * removes from it, and the adapter is then notified.
     */
    public List<CollectionBean> collections = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_like_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollection.setLayoutManager(linearLayoutManager);
        rvCollection.setSwipeMenuCreator(new PoetrySwipeMenuCreator(this));
        rvCollection.setOnItemMenuClickListener(new PoetryItemDeleteListener(this));
        // Replaces collections with a new list, and the adapter created below is built over that
        // list.
        collections = loadCollections();
        if (collections.size() > 0) {
            // The adapter only exists once there are collections (at start, or at a later onResume
            // that runs this again), so later updates check it for null.
            adapter = new CollectionAdapter(requireActivity(), this, collections);
            rvCollection.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            rvCollection.setAdapter(adapter);
            clNoneData.setVisibility(View.GONE);
            hasData = true;
        } else {
            rvCollection.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            clNoneData.setVisibility(View.VISIBLE);
            hasData = false;
        }
    }

    /**
     * Adds the rows last to first: with 3 rows the loop reads indices 2, 1, 0. The entries are the
     * Realm objects from the query, not detached copies.
     */
    public final List<CollectionBean> loadCollections() {
        RealmResults<CollectionBean> rows = realm.where(CollectionBean.class).findAll();
        List<CollectionBean> poetries = new ArrayList<>();
        if (rows.size() > 0) {
            for (int i = rows.size(); i > 0; i--) {
                poetries.add(rows.get(i - 1));
            }
        }
        return poetries;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 233; the returned intent carries the
        // removed item's id under "removeId".
        if (requestCode == 233 && 233 == resultCode) {
            String removeId = data.getStringExtra("removeId");
            for (int i = 0; i < collections.size(); i++) {
                // Matches the whole id; the index steps back after a removal so the next entry is
                // checked too.
                if (collections.get(i).getId().equals(removeId)) {
                    collections.remove(i--);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        updateEmptyState();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RealmResults<CollectionBean> rows = null;
        // A failing query is logged and leaves rows null, which takes the empty branch below.
        try {
            rows = realm.where(CollectionBean.class).findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rows != null && rows.size() > 0) {
            collections.clear();
            for (int i = rows.size(); i > 0; i--) {
                collections.add(rows.get(i - 1));
            }
            // initData creates the adapter and also loads collections again itself, so setItems
            // below passes the adapter the list it was built with.
            if (adapter == null) {
                initData(null);
            }
            if (adapter != null) {
                adapter.setItems((ArrayList) collections);
                adapter.notifyDataSetChanged();
            }
            clNoneData.setVisibility(View.GONE);
            hasData = true;
        } else {
            collections.clear();
            if (adapter != null) {
                adapter.setItems((ArrayList) collections);
                adapter.notifyDataSetChanged();
            }
            clNoneData.setVisibility(View.VISIBLE);
            hasData = false;
        }
        // Runs after both branches so that the title also follows the list size.
        updateEmptyState();
    }

    @Override
    public void hideClearAllButton() {
        if (isAdded()) {
            ((MyLikeActivity) requireActivity()).ll_clear_all_like.setVisibility(View.GONE);
        }
    }

    public final void updateEmptyState() {
        if (collections.size() > 0) {
            hasData = true;
            title.setVisibility(View.VISIBLE);
            clNoneData.setVisibility(View.GONE);
        } else {
            hasData = false;
            title.setVisibility(View.GONE);
            clNoneData.setVisibility(View.VISIBLE);
        }
    }
}
