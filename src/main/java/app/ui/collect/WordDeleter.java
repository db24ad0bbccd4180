package app.ui.collect;

import android.view.View;

import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.fragment.collect.WordFragment;

import g.b.b0;
import g.b.p;
import g.b.r;
import g.b.x;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

/**
 * Deletes every LikeWordBean of type "ciyu" or "chengyu" in one pass. Rows of type "shengzi" are
 * left untouched.
 */
public class WordDeleter implements r.a {
    public final WordFragment fragment;

    public WordDeleter(WordFragment fragment) {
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
        for (OsResults.a iterator = results.new a(); iterator.hasNext(); ) {
            LikeWordBean word = (LikeWordBean) iterator.next();
            // A row with a null type throws here and stops the remaining deletions.
            if (word.getType().equals("ciyu") || word.getType().equals("chengyu")) {
                word.deleteFromRealm();
            }
        }
        // Both lists are nulled before refreshViews, so refreshViews must accept null lists.
        fragment.ciyuList = null;
        fragment.chengyuList = null;
        fragment.refreshViews();
        // This check must follow refreshViews. The clear-all button hides only when both sections
        // end up GONE.
        if (fragment.rl_like_ciyu.getVisibility() == View.GONE && fragment.rl_like_chengyu.getVisibility() == View.GONE) {
            fragment.hideClearAllButton();
        }
    }
}
