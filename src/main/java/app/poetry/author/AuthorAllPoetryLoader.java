/*
 * Loads all poems for one author into AuthorAllPoetryActivity's list. It shows the loading dialog,
 * then queries SearchAuthorAllPoetryNetApi with the activity's authorName and authorId. The
 * callback either installs a new SearchResultAdapter or, on failure, closes the dialog and shows a
 * short toast. Run it where activity views may be touched, because the callback writes to the
 * RecyclerView directly.
 */
package app.poetry.author;

import com.blankj.utilcode.util.ToastUtils;
import com.raldeno.tgpc.z25.activity.poetry.AuthorAllPoetryActivity;
import com.raldeno.tgpc.z25.bean.poetry.SearchBean;
import com.raldeno.tgpc.z25.netApi.poetry.SearchAuthorAllPoetryNetApi;

import app.poetry.list.SearchResultAdapter;

import java.util.ArrayList;

public class AuthorAllPoetryLoader implements Runnable {
    public final AuthorAllPoetryActivity authorActivity;

    public AuthorAllPoetryLoader(AuthorAllPoetryActivity activity) {
        this.authorActivity = activity;
    }

    @Override
    public void run() {
        // The loading dialog is shown before the request starts, so each callback branch below
        // must dismiss it.
        AuthorAllPoetryActivity.showLoading(authorActivity);
        SearchAuthorAllPoetryNetApi.searchAllPoetryResult(authorActivity, authorActivity.authorName, "300", authorActivity.authorId, "a", new SearchAuthorAllPoetryNetApi.SearchResultCallback() {
            @Override
            public void onSuccess(ArrayList<SearchBean> poetryList) {
                // A null or empty result returns early, once the loading dialog is gone; the list
                // keeps its old adapter.
                if (poetryList == null || poetryList.size() <= 0) {
                    authorActivity.loadingDialog.dialog.dismiss();
                    return;
                }
                // The isShowing check means a dialog that was already closed is left alone.
                if (authorActivity.loadingDialog != null && authorActivity.loadingDialog.isShowing()) {
                    authorActivity.loadingDialog.dialog.dismiss();
                }
                // Each success replaces the whole list and builds a fresh adapter instead of
                // appending to the old one, so repeated loads never merge results.
                authorActivity.poetryList = poetryList;
                // The adapter takes the activity's keyword and libType at this moment, so those
                // fields must already be set when the result arrives.
                authorActivity.adapter = new SearchResultAdapter(authorActivity, authorActivity.poetryList, authorActivity.keyword, authorActivity.libType);
                authorActivity.AllPoetryRec.setAdapter(authorActivity.adapter);
                authorActivity.adapter.notifyDataSetChanged();
            }

            @Override
            public void onFaild() {
                // On failure the list and adapter are left as they were; only the dialog closes
                // and the toast is shown.
                authorActivity.loadingDialog.dialog.dismiss();
                ToastUtils.showShort("加载失败，请检查网络");
            }
        });
    }
}
