package app.ui.collect;

import com.raldeno.tgpc.z25.bean.poetry.CollectionBean;
import com.raldeno.tgpc.z25.fragment.collect.PoetryFragment;

import app.ui.main.BaseSearchFragment;

import f.w.a.m_2;

import g.b.b0;
import g.b.r;

import io.realm.RealmQuery;

import java.util.ArrayList;

public class PoetryItemDeleteListener implements f.w.a.g_2 {
    public final PoetryFragment fragment;

    public PoetryItemDeleteListener(PoetryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(m_2 event, int position) {
        // Uses BaseSearchFragment's static debounce, so a swipe tap within 500 ms of any debounced
        // fragment click is dropped.
        if (BaseSearchFragment.isFastDoubleClick()) return;
        event.a.a();
        // Deletion happens only when event.b is -1.
        if (event.b == -1) {
            // position must be a valid index into collections.
            String id = fragment.collections.get(position).getId();
            r realm = fragment.realm;
            realm.d();
            RealmQuery query = new RealmQuery<>(realm, CollectionBean.class);
            query.a("id", id);
            b0 result = query.a();
            fragment.realm.a(new PoetryRemoveCallback(fragment, result));
            f.d.a.a.f_2.b("已删除");
            // Removing the entry shifts later positions down by one, so the adapter is reset with
            // the updated list.
            fragment.collections.remove(position);
            if (fragment.adapter != null) {
                fragment.adapter.setItems((ArrayList<CollectionBean>) fragment.collections);
            }
            fragment.updateEmptyState();
        }
    }
}
