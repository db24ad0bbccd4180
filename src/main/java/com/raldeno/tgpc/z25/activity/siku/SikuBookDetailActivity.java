/*
 * Shows one book's name as the screen title and loads its chapter list on a background thread.
 * start packs the name and the page URL into the intent, and initData reads them back, so the
 * extra keys in the two methods must stay the same.
 */
package com.raldeno.tgpc.z25.activity.siku;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;

import app.fetch.SikuBookListFetcher;
import app.siku.listener.BookDetailBackListener;
import app.siku.listener.BookDetailCallback;
import app.ui.main.BaseSearchActivity;

/**
 * A book (extras "bookName" and "url", its page): SikuBookListFetcher lists its chapters, and a
 * tapped chapter opens.
 */
public class SikuBookDetailActivity extends BaseSearchActivity {

    @BindView(R.id.tv_siku_title)
    public TextView tv_siku_title;
    @BindView(R.id.rlv_book_data_title)
    public RecyclerView rlv_book_data_title;

    /**
     * Set from the "bookName" extra in initData; it is null before then.
     */
    public String bookName;

    public static void start(Context context, String bookName, String url) {
        Intent intent = new Intent(context, SikuBookDetailActivity.class);
        intent.putExtra("bookName", bookName);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_siku_book_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bookName = getIntent().getStringExtra("bookName");
        tv_siku_title.setText(bookName);
        setOnClickListeners(new int[]{R.id.img_siku_title_back}, new BookDetailBackListener(this));
        // The fetch runs on a new thread, so initData returns before any chapters exist; a missing
        // "url" extra is passed on as null.
        new Thread(new SikuBookListFetcher(getIntent().getStringExtra("url"), this, new BookDetailCallback(this))).start();
    }
}
