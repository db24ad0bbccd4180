/*
 * Reads the author's name, id and library type from the intent, titles the screen with the name
 * and sets up a vertical list. Loading is handed to AuthorAllPoetryLoader, which receives the
 * activity. The fields are public and showLoading is static and takes the activity, so code
 * outside this class can work on them. showLoading keeps the blocking dialog in loadingDialog so
 * it can be dismissed later.
 */
package com.raldeno.tgpc.z25.activity.poetry;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.poetry.SearchBean;

import java.util.ArrayList;

import app.dialog.DialogBuilder;
import app.poetry.list.SearchResultAdapter;
import app.ui.main.BaseSearchActivity;
import app.util.RealmHelper;
import app.poetry.author.AuthorAllPoetryLoader;
import app.poetry.author.AuthorAnimProvider;
import app.poetry.author.AuthorBackClickHandler;

/**
 * An author's poems (extras "authorName", "id", "libType"); a row opens the poem behind the
 * free-use quota (SearchResultClickListener).
 */
public class AuthorAllPoetryActivity extends BaseSearchActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_all_poetry)
    public RecyclerView AllPoetryRec;

    public String authorName;
    public String authorId;
    /** Shown before each row's author when set (SearchResultAdapter); this screen sets none. */
    public String keyword;
    /**
     * Defaults to 0 when the intent has no "libType" extra.
     */
    public int libType;
    public DialogBuilder loadingDialog;
    /**
     * Starts empty rather than null.
     */
    public ArrayList<SearchBean> poetryList = new ArrayList<>();
    public SearchResultAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_author_all_poetry;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        authorName = getIntent().getStringExtra("authorName");
        authorId = getIntent().getStringExtra("id");
        libType = getIntent().getIntExtra("libType", 0);
        tvTitle.setText(authorName);
        AllPoetryRec.setLayoutManager(new LinearLayoutManager(this));
        setOnClickListeners(new int[]{R.id.iv_back}, new AuthorBackClickHandler(this));
        // runOnUiThread runs the loader at once when called on the UI thread, and otherwise posts
        // it to that thread.
        runOnUiThread(new AuthorAllPoetryLoader(this));
    }

    public static void showLoading(AuthorAllPoetryActivity activity) {
        // Each call builds a new dialog and overwrites the field, so only the latest one stays
        // reachable.
        activity.loadingDialog = new DialogBuilder(activity);
        activity.loadingDialog.setContentView(R.layout.dialog_loading);
        activity.loadingDialog.setCancelable(false);
        activity.loadingDialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(activity.getResources(), R.color.color_000000_60, activity.loadingDialog, Gravity.CENTER);
        // The animation length in milliseconds, one second.
        activity.loadingDialog.setAnimDuration(1000L);
        activity.loadingDialog.setAnimationProvider(new AuthorAnimProvider(activity));
        activity.loadingDialog.show();
    }
}
