/*
 * Click handler for an AuthorListAdapter row that opens AuthorAllPoetryActivity for the clicked
 * child entry, passing libType 1.
 */
package app.poetry.author.adapter;

import android.content.Intent;
import android.view.View;

import com.raldeno.tgpc.z25.activity.poetry.AuthorAllPoetryActivity;

public class AuthorPoetryItemClickHandler implements View.OnClickListener {
    public final AuthorListAdapter adapter;
    public final int position;

    public AuthorPoetryItemClickHandler(AuthorListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The child's type becomes the id extra as a String; a type of 7, for example, is sent as
        // "7".
        String id = String.valueOf(adapter.childList.get(position).getType());
        Intent intent = new Intent(adapter.context, AuthorAllPoetryActivity.class);
        // The entry is read from the adapter's list at click time by the position captured at bind
        // time, so a list changed since then can yield a different entry.
        intent.putExtra("authorName", adapter.childList.get(position).getChildName());
        intent.putExtra("id", id);
        intent.putExtra("libType",1);
        adapter.context.startActivity(intent);
    }
}
