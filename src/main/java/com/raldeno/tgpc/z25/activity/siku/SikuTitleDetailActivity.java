/*
 * Shows one catalogue section: its title at once, and its books after the section's HTML has been
 * parsed off the UI thread. start and initData share the extra keys "title" and "html". showBooks
 * then fills the list and wires each row to that book's chapter screen.
 */
package com.raldeno.tgpc.z25.activity.siku;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;

import java.util.List;

import app.fetch.GuoxueLinkParser;
import app.siku.listener.TitleDetailBackListener;
import app.siku.listener.TitleDetailCallback;
import app.ui.main.BaseSearchActivity;

/**
 * One section of the catalogue (extras "title" and "html", its link list): GuoxueLinkParser turns
 * the links into book names and URLs, shown by showBooks. A tapped book opens its chapter list.
 */
public class SikuTitleDetailActivity extends BaseSearchActivity {

    @BindView(R.id.tv_siku_title)
    public TextView tv_siku_title;
    @BindView(R.id.lv_siku_books)
    public ListView lv_siku_books;

    public static void start(Context context, String title, String html) {
        Intent intent = new Intent(context, SikuTitleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("html", html);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_siku_title_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_siku_title.setText(getIntent().getStringExtra("title"));
        setOnClickListeners(new int[]{R.id.img_siku_title_back}, new TitleDetailBackListener(this));
        // The parse runs on a new thread, so the book list is still empty when initData returns.
        new Thread(new GuoxueLinkParser(getIntent().getStringExtra("html"), this, new TitleDetailCallback(this))).start();
    }

    // name.get(i) is the book at url.get(i)
    public static void showBooks(SikuTitleDetailActivity activity, List<String> name, List<String> url) {
        // Each row shows one name using the item_siku_title layout. The adapter uses the name list
        // it is given, so name and url must have the same length and order.
        activity.lv_siku_books.setAdapter(new ArrayAdapter<>(activity, R.layout.item_siku_title, name));
        activity.lv_siku_books.setOnItemClickListener((parent, view, position, id) -> {
            // A tap that comes too soon after the previous one is dropped, so a double tap opens
            // the book only once.
            if (BaseSearchActivity.isFastDoubleClick()) return;
            // position indexes both lists: with names [A, B] and urls [u1, u2], tapping row 1
            // opens B at u2.
            SikuBookDetailActivity.start(activity, name.get(position), url.get(position));
        });
    }
}
