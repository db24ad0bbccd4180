/*
 * Binds search results into rows of title, content preview and author, and attaches a
 * SearchResultClickListener to every non-null row. That listener reads this adapter's context back
 * to decide whether to open the poem or show the view-limit dialog.
 */
package app.poetry.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.poetry.SearchBean;

import app.util.Analytics;

import java.util.List;

/**
 * Lists search results for one library type. When keyword is non-null, the third line shows
 * Analytics.formatAuthor(keyword, author) instead of the plain author.
 */
public class SearchResultAdapter extends RecyclerView.Adapter {
    public List<SearchBean> items;
    public Context context;
    public String keyword;
    /**
     * The -1 initializer is always replaced by the constructor's argument.
     */
    public int libType = -1;

    public SearchResultAdapter(Context context, List<SearchBean> list, String keyword, int libType) {
        this.items = list;
        this.keyword = keyword;
        this.context = context;
        this.libType = libType;
        Log.d("xxxxxx", "libType: " + libType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_author_all_poetry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        // A null entry is skipped, so a recycled row keeps its previous text and click listener.
        SearchBean item = items.get(position);
        if (item != null) {
            searchViewHolder.titleView.setText(item.getTitle());
            searchViewHolder.contentView.setText(Analytics.formatPreview(item.getContent()));
            if (keyword != null) {
                searchViewHolder.authorView.setText(Analytics.formatAuthor(keyword, item.getAuthor()));
            } else {
                searchViewHolder.authorView.setText(item.getAuthor());
            }

            // A new listener on each bind captures this row's bean, so a recycled row opens the
            // result it now shows.
            searchViewHolder.itemView.setOnClickListener(new SearchResultClickListener(this, item));
        }

    }

    @Override
    public int getItemCount() {
        // items must be non-null here, since size() is called on it directly.
        return items.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, contentView, authorView;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.poetry_title);
            contentView = itemView.findViewById(R.id.poetry_content);
            authorView = itemView.findViewById(R.id.tv_live_time);
        }
    }
}
