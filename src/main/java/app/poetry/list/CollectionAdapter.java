/*
 * Shows saved poems as rows of title, content preview and author, and keeps the owning
 * PoetryFragment in step with the data. A null or empty list clears the fragment's hasData flag
 * and hides its clear-all button, both at construction and on each setItems. setData also writes
 * the list into the fragment's collections field and then asks the fragment to refresh its empty
 * state. Tapping a row opens the poem's detail screen through CollectionItemClickListener.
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
import com.raldeno.tgpc.z25.bean.poetry.CollectionBean;
import com.raldeno.tgpc.z25.fragment.collect.PoetryFragment;

import app.util.Analytics;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter {
    public List<CollectionBean> items;
    public Context context;
    public PoetryFragment fragment;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_rec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CollectionViewHolder collectionViewHolder = (CollectionViewHolder) holder;
        // A null entry is skipped, so a recycled row keeps its previous text and click listener.
        CollectionBean item = items.get(position);
        if (item != null) {
            collectionViewHolder.titleView.setText(item.getPoetryName());
            collectionViewHolder.contentView.setText(Analytics.formatPreview(item.getContent()));
            collectionViewHolder.authorView.setText(item.getAuthorName());

            collectionViewHolder.itemView.setOnClickListener(new CollectionItemClickListener(this, item));
        }
    }

    @Override
    public int getItemCount() {
        // Null items count as zero rows, so the adapter can be built before any data arrives.
        return items == null ? 0 : items.size();
    }

    public CollectionAdapter(Context context, PoetryFragment fragment, List<CollectionBean> items) {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
        // The fragment is dereferenced only on this branch, so it must be non-null whenever the
        // list is null or empty.
        if (items == null || items.size() == 0) {
            fragment.hideClearAllButton();
            this.fragment.hasData = false;
        }
    }

    public void setItems(ArrayList<CollectionBean> items) {
        this.items = items;
        // A non-empty list leaves hasData and the button as they were.
        if (items == null || items.size() == 0) {
            fragment.hasData = false;
            fragment.hideClearAllButton();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the fragment's list after a clear-all and shows its empty state when nothing is
     * left.
     */
    public void setData(ArrayList<CollectionBean> items) {
        // The fragment's list is replaced first, then the adapter's list is replaced and notified,
        // and updateEmptyState runs last.
        fragment.collections = items;
        setItems(items);
        fragment.updateEmptyState();
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, contentView, authorView;

        public CollectionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.poetry_title);
            contentView = itemView.findViewById(R.id.poetry_content);
            authorView = itemView.findViewById(R.id.tv_live_time);
        }
    }
}
