/*
 * RecyclerView adapter that shows LibAuthorBean child entries as rows of the item_show_more_rec
 * layout. Each row gets the child's name and its formatted count followed by a fixed suffix. The
 * row's click listener is an AuthorPoetryItemClickHandler, which opens AuthorAllPoetryActivity
 * with libType 1. The list is held by reference and read again when a click happens, so changes to
 * it show up after a rebind.
 */
package app.poetry.author.adapter;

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

public class AuthorListAdapter extends RecyclerView.Adapter {

    /**
     * Shared with AuthorPoetryItemClickHandler, which looks up the clicked entry here when the tap
     * occurs.
     */
    public List<LibAuthorBean.ChildBean> childList;
    /**
     * Used by the click handler to build and start the Intent.
     */
    public Context context;

    public AuthorListAdapter(Context mContext, List<LibAuthorBean.ChildBean> childList) {
        this.childList = childList;
        this.context = mContext;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with the parent but not attached to it, as RecyclerView requires,
        // because it adds the row itself.
        return new AuthorListAdapter.AuthorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_more_rec, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AuthorListAdapter.AuthorViewHolder authorViewHolder = (AuthorListAdapter.AuthorViewHolder) holder;
        // With a null list the row keeps whatever text and listener it had from a recycled bind.
        if (null != childList) {
            authorViewHolder.titleView.setText(childList.get(position).getChildName());
            // Analytics.formatCount turns the raw count into display text before the suffix is
            // added.
            authorViewHolder.numberView.setText(Analytics.formatCount(childList.get(position).getChildCount()) + "首诗");

            // The position is captured now, so the handler uses the index from this bind and not
            // the row's current adapter position.
            authorViewHolder.itemView.setOnClickListener(new AuthorPoetryItemClickHandler(this, position));
        }
    }

    @Override
    public int getItemCount() {
        // The row count is always the list size; the null guard in onBindViewHolder does not cover
        // this call.
        return childList.size();
    }

    public class AuthorViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView numberView;

        public AuthorViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            numberView = itemView.findViewById(R.id.number);
        }
    }

}
