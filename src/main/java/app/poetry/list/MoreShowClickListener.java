/*
 * Opens MoreShowActivity for one category row of LibTypeAdapter. It passes the row view's tag as
 * "parentPosition", the fixed string "0" as "type" and the category name as "title".
 */
package app.poetry.list;

import android.content.Intent;
import android.view.View;

import com.raldeno.tgpc.z25.activity.main.MainActivity;
import com.raldeno.tgpc.z25.activity.poetry.MoreShowActivity;

import app.ui.main.BaseSearchActivity;

public class MoreShowClickListener implements View.OnClickListener{
    public final LibTypeAdapter adapter;
    public final LibTypeAdapter.LibTypeViewHolder holder;
    public final int position;
    public MoreShowClickListener(LibTypeAdapter libTypeAdapter, LibTypeAdapter.LibTypeViewHolder holder, int position) {
        this.adapter = libTypeAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be a MainActivity, or this cast throws before anything else
        // runs.
        MainActivity mainActivity = (MainActivity) adapter.context;
        if (BaseSearchActivity.isFastDoubleClick()) return;//处理重复点击

        Intent intent = new Intent(adapter.context, MoreShowActivity.class);
        // The tag was set in the same bind that created this listener, so it equals the stored
        // position.
        intent.putExtra("parentPosition", (Integer) holder.itemView.getTag());
        intent.putExtra("type", "0");
        intent.putExtra("title", adapter.items.get(position).getName());
        adapter.context.startActivity(intent);
    }
}
