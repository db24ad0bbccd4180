/*
 * Click handler for a PoetryListAdapter row that opens AuthorAllPoetryActivity for the clicked
 * child entry, passing libType 0.
 */
package app.poetry.author.adapter;

import android.content.Intent;
import android.view.View;

import com.raldeno.tgpc.z25.activity.poetry.AuthorAllPoetryActivity;

public class PoetryItemClickHandler implements View.OnClickListener {
    public final PoetryListAdapter adapter;
    public final int position;

    public PoetryItemClickHandler(PoetryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The child's type is sent as a String id extra; a type of 12, for example, becomes "12".
        String id = String.valueOf(adapter.childList.get(position).getType());
        Intent intent = new Intent(adapter.context, AuthorAllPoetryActivity.class);
        // The list is read at click time with the position captured at bind, so the entry shown is
        // the one at that index now.
        intent.putExtra("authorName", adapter.childList.get(position).getChildName());
        intent.putExtra("id", id);
        // The libType value is the only extra that differs from the author list's handler, which
        // passes 1.
        intent.putExtra("libType",0);
        adapter.context.startActivity(intent);
    }
}
