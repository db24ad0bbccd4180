/*
 * Adds swipe-back, sends the close, clear and history-delete buttons to one handler, and watches
 * the input box to request suggestions. History is stored in Realm as SearchHistoryBean rows, each
 * holding a word and a time. doSearch replaces a word's row, showHistory lists every row newest
 * first in a fresh adapter, and clearSearchHistory empties the rows inside a transaction.
 * searchWord fills the box and then calls doSearch, which stores the word before opening its page.
 */
package com.raldeno.tgpc.z25.activity.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.DetailActivity;
import com.raldeno.tgpc.z25.bean.SearchHistoryBean;
import com.raldeno.tgpc.z25.bean.SearchResultBean;
import com.raldeno.tgpc.z25.netApi.SearchNetApi;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.ui.adapter.SearchHistoryAdapter;
import app.ui.main.BaseSearchActivity;
import app.search.SearchClickHandler;
import app.search.SearchEditorActionListener;
import app.search.SearchShowKeyboardTask;
import app.search.SearchHistoryClearTransaction;
import app.search.SearchSwipeBackListener;
import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Search screen. Typing asks for suggestions; the keyboard's search action opens the first one.
 * Opened with the extra "word" (a recognised text), it searches that at once, else it shows the
 * keyboard. Each search is kept in the history below, newest first; a history word searches again.
 */
public class SearchActivity extends BaseSearchActivity {

    @BindView(R.id.et_input)
    public EditText et_input;
    @BindView(R.id.rlv_search_history)
    public RecyclerView rlv_search_history;

    /** The suggestions for the text in the box; null until they have come. */
    public SearchResultBean searchResult;
    /**
     * The last word passed to searchWord. Typing does not change it.
     */
    public String keyword;

    /** Hands the history list's taps back to this screen. */
    public static class HistoryListener implements SearchHistoryAdapter.HistoryCallback {
        public final SearchActivity activity;

        public HistoryListener(SearchActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SwipeBackLayout swipeBackLayout = new SwipeBackLayout(this);
        swipeBackLayout.attachToActivity(this);
        swipeBackLayout.addSwipeListener(new SearchSwipeBackListener(this));
        setOnClickListeners(new int[] {R.id.tv_close, R.id.img_clear, R.id.img_history_del}, new SearchClickHandler(this));
        et_input.setOnEditorActionListener(new SearchEditorActionListener(this));
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Cleared at once so suggestions for earlier text are not used while the new reply
                // is on its way. An empty box leaves it null.
                searchResult = null;
                if (text.length() > 0) {
                    SearchNetApi.searchResult(SearchActivity.this, text, (result, isSuccess) -> {
                        // Stale replies are dropped. If "春" was sent and the box reads "春风" when
                        // its answer arrives, that answer is ignored.
                        if (text.equals(et_input.getText().toString().trim())) {
                            searchResult = result;
                        }
                    });
                }
            }
        });
        rlv_search_history.setLayoutManager(new LinearLayoutManager(this));
        showHistory(this);

        String word = getIntent().getStringExtra("word");
        if (TextUtils.isEmpty(word)) {
            // With no word, the keyboard task runs on the input view 300 ms later.
            et_input.postDelayed(new SearchShowKeyboardTask(this), 300);
        } else {
            // A word from the intent is searched right away, which also stores it in the history
            // and opens its page.
            searchWord(this, word);
        }
    }

    /** Keeps the word at the top of the history and opens its page. */
    public static void doSearch(SearchActivity activity, String word) {
        activity.realm.executeTransaction(realm -> {
            // Removing any row for the same word first keeps each word in the history once, under
            // its newest time.
            realm.where(SearchHistoryBean.class).equalTo("word", word).findAll().deleteAllFromRealm();
            realm.copyToRealm(new SearchHistoryBean(word, System.currentTimeMillis()));
        });
        showHistory(activity);
        // The history is redrawn before the detail page opens, so coming back shows this word
        // first.
        DetailActivity.openWordDetail(activity, word);
    }

    /** Puts the word in the box and searches it. */
    public static void searchWord(SearchActivity activity, String word) {
        activity.keyword = word;
        // setText also fires the TextWatcher, so a suggestion request for the word goes out as
        // well.
        activity.et_input.setText(word);
        // Puts the cursor after the last character. word must be non-null, or length() throws.
        activity.et_input.setSelection(word.length());
        doSearch(activity, word);
    }

    public static void clearSearchHistory(SearchActivity activity) {
        // The query results go to SearchHistoryClearTransaction, which runs inside Realm's
        // transaction.
        activity.realm.executeTransaction(new SearchHistoryClearTransaction(activity, activity.realm.where(SearchHistoryBean.class).findAll()));
        showHistory(activity);
    }

    public static void showHistory(SearchActivity activity) {
        // Copied into an ArrayList so the rows can be sorted in memory without touching the Realm
        // results.
        List<SearchHistoryBean> rows = new ArrayList<>(activity.realm.where(SearchHistoryBean.class).findAll());
        // Newest first: times 100, 300 and 200 come out as 300, 200, 100.
        rows.sort(Comparator.comparingLong(SearchHistoryBean::getTime).reversed());
        List<String> words = new ArrayList<>();
        for (SearchHistoryBean row : rows) {
            words.add(row.getWord());
        }
        activity.rlv_search_history.setAdapter(new SearchHistoryAdapter(words, new HistoryListener(activity)));
    }
}
