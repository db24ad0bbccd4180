/*
 * Opens the author's full poem list when a cell built by ChildAuthorAdapter is tapped, passing the
 * child's name, its type as the "id" extra and the adapter's libType.
 */
package app.poetry.list;

import android.content.Intent;
import android.view.View;

import com.raldeno.tgpc.z25.activity.main.MainActivity;
import com.raldeno.tgpc.z25.activity.poetry.AuthorAllPoetryActivity;

import app.ui.main.BaseSearchActivity;

public class AuthorClickListener implements View.OnClickListener{
    public final ChildAuthorAdapter adapter;
    public final int position;

    public AuthorClickListener(ChildAuthorAdapter childAuthorAdapter, int position) {
        this.adapter = childAuthorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be a MainActivity, or this cast throws before any other step
        // runs.
        MainActivity mainActivity = (MainActivity) adapter.context;
        if (BaseSearchActivity.isFastDoubleClick()) return;//处理重复点击

        // The type number goes out as a string, e.g. type 7 is sent as "7".
        String id = String.valueOf(adapter.children.get(position).getType());
        Intent intent = new Intent(adapter.context, AuthorAllPoetryActivity.class);
        intent.putExtra("authorName", adapter.children.get(position).getChildName());
        intent.putExtra("id", id);
        intent.putExtra("libType", adapter.libType);
        adapter.context.startActivity(intent);
    }
}
