package app.ui.collect;

import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.fragment.collect.NewWordFragment;

import g.b.b0;
import g.b.p;
import g.b.r;
import g.b.x;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;

/**
 * Deletes every LikeWordBean of type "shengzi", then resets the fragment's list, view and adapter.
 * Rows of other types are kept.
 */
public class NewWordShengziDeleter implements r.a {
    public final NewWordFragment fragment;

    public NewWordShengziDeleter(NewWordFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void a(r realm) {
        realm.d();
        DescriptorOrdering descriptorOrdering = new DescriptorOrdering();
        TableQuery tableQuery = null;
        if (x.class.isAssignableFrom(LikeWordBean.class)) {
            Table table = realm.i.a(LikeWordBean.class).c;
            tableQuery = new TableQuery(table.b, table, table.nativeWhere(table.a_4));
        }
        final g.b.a1.w.a REGULAR_SORT_ORDER = g.b.a1.w.a.d;
        realm.d();
        final OsResults osResults = REGULAR_SORT_ORDER.a == null ?
                OsResults.a(realm.d, tableQuery, descriptorOrdering)
                : g.b.a1.r.a(realm.d, tableQuery, descriptorOrdering, REGULAR_SORT_ORDER);
        final p results = new b0<>(realm, osResults, LikeWordBean.class);
        // 确保查询结果已加载
        results.a.d();
        OsResults backing = results.d;
        // Evaluates the query only when backing.e is false, so the deletion loop iterates loaded
        // results.
        if (!backing.e) {
            OsResults.nativeEvaluateQueryIfNeeded(backing.a_4, false);
            backing.notifyChangeListeners(0L);
        }
        ArrayList list = new ArrayList<>();
        for (OsResults.a iterator = results.new a(); iterator.hasNext(); ) {
            LikeWordBean word = (LikeWordBean) iterator.next();
            // A row with a null type throws here. Only an exact "shengzi" match is deleted.
            if (word.getType().equals("shengzi")) {
                word.deleteFromRealm();
            }
        }
        for (OsResults.a iterator = results.new a(); iterator.hasNext(); ) {
            LikeWordBean word = (LikeWordBean) iterator.next();
            if (word.getType().equals("shengzi")) {
                list.add(word);
            }
        }
        // words is nulled before refreshView, so refreshView must accept a null list. The adapter
        // is also given null items.
        fragment.words = null;
        fragment.refreshView();
        fragment.adapter.setItems(null);
    }
}
