/*
 * Lists author categories. Each row shows the category name, a "more" link handled by
 * MoreShowClickListener, and a four-column staggered grid of that category's authors, filled by a
 * nested ChildAuthorAdapter. Each bind stores the position as the row view's tag, and
 * MoreShowClickListener reads it back as the parent position for the next screen.
 */
package app.poetry.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.poetry.LibAuthorBean;

import java.util.ArrayList;
import java.util.List;

public class LibTypeAdapter extends RecyclerView.Adapter{
    public List<LibAuthorBean> items;
    public Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LibTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lib_type_rec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LibTypeViewHolder libTypeViewHolder = (LibTypeViewHolder) holder;
        if (items != null) {
            // The last row gets 20 pixels of bottom padding; this branch sets padding only for
            // that row, so any other row keeps whatever padding its holder already had.
            if (position == items.size() - 1) {
                libTypeViewHolder.itemView.setPadding(0, 0, 0, 20);
            }
            // The position is stored as a boxed Integer, and MoreShowClickListener casts it back
            // with (Integer).
            libTypeViewHolder.itemView.setTag(position);
            libTypeViewHolder.itemView.setVisibility(View.VISIBLE);

            libTypeViewHolder.nameView.setText(items.get(position).getName());
            libTypeViewHolder.moreLayout.setOnClickListener(new MoreShowClickListener(this, libTypeViewHolder, position));

            ArrayList<LibAuthorBean.ChildBean> child = items.get(position).getChild();
            // A null or empty child list leaves the grid empty, so a recycled holder drops the
            // previous category's authors.
            if (child != null && child.size() > 0) {
                // A fresh ChildAuthorAdapter is built on every bind, with libType fixed at 0.
                libTypeViewHolder.childRecycler.setAdapter(new ChildAuthorAdapter(context, child, 0));
            } else {
                libTypeViewHolder.childRecycler.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public LibTypeAdapter(Context context, List<LibAuthorBean> items) {
        this.context = context;
        this.items = items;
    }

    public class LibTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LinearLayout moreLayout;
        public RecyclerView childRecycler;

        public LibTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.cate_name);
            moreLayout = itemView.findViewById(R.id.ll_more);
            childRecycler = itemView.findViewById(R.id.rv_show_less);

            // The layout manager is attached once per holder, so a rebind only swaps the grid's
            // adapter; a span count of 4 puts four author cells on each line.
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            childRecycler.setLayoutManager(gridLayoutManager);

        }
    }
}
