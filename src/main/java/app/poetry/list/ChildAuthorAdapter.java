/*
 * Binds author entries into grid cells, each showing a name and a formatted poem count. Every
 * bound cell gets an AuthorClickListener, which later reads this adapter's children, context and
 * libType to build its intent.
 */
package app.poetry.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.poetry.LibAuthorBean;

import app.util.Analytics;

import java.util.List;

/**
 * Grid of authors in one category. Each cell shows the name and Analytics.formatCount(count)
 * followed by "首".
 */
public class ChildAuthorAdapter extends RecyclerView.Adapter {
    /**
     * AuthorClickListener indexes this list by the bound position, so the list must still hold
     * that position when the cell is tapped.
     */
    public List<LibAuthorBean.ChildBean> children;
    public Context context;
    /**
     * Forwarded unchanged as the "libType" extra; LibTypeAdapter builds this adapter with 0.
     */
    public int libType;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_author, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChildViewHolder childViewHolder = (ChildViewHolder) holder;
        // With a null list the holder keeps whatever it showed before, and no listener is set.
        if (children != null) {
            childViewHolder.itemView.setVisibility(View.VISIBLE);
            childViewHolder.nameView.setText(children.get(position).getChildName());
            childViewHolder.countView.setText(Analytics.formatCount(children.get(position).getChildCount()) + "首");

            // A new listener is created on each bind to capture the current position, so a
            // recycled cell opens the author it now shows.
            childViewHolder.itemView.setOnClickListener(new AuthorClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public ChildAuthorAdapter(Context context, List<LibAuthorBean.ChildBean> list, int libType) {
        this.children = list;
        this.context = context;
        this.libType = libType;
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, countView;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_show_title);
            countView = itemView.findViewById(R.id.show_number);
        }
    }
}
