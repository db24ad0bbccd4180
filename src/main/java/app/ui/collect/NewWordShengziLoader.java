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
 * Appends every LikeWordBean of type "shengzi" to the caller's list. The list is not cleared
 * first, so repeated runs add duplicates.
 */
public class NewWordShengziLoader implements r.a {
    public final NewWordFragment fragment;
    public final ArrayList words;

    public NewWordShengziLoader(NewWordFragment fragment, ArrayList words) {
        this.fragment = fragment;
        this.words = words;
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
        // Evaluates the query and notifies listeners only when backing.e is false. The results
        // must be loaded before the iteration below.
        if (!backing.e) {
            OsResults.nativeEvaluateQueryIfNeeded(backing.a_4, false);
            backing.notifyChangeListeners(0L);
        }
        for (OsResults.a iterator = results.new a(); iterator.hasNext(); ) {
            LikeWordBean word = (LikeWordBean) iterator.next();
            // Every stored row needs a non-null type. Matching is exact and case-sensitive.
            if (word.getType().equals("shengzi")) {
                words.add(word);
            }
        }
    }
}
