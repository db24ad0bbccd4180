/*
 * RecyclerView adapter that shows LibAuthorBean child entries using the same item_show_more_rec
 * row as AuthorListAdapter: the name, plus a formatted count with a fixed suffix. Clicks go to a
 * PoetryItemClickHandler, which starts AuthorAllPoetryActivity with libType 0. The list and
 * context are public fields because the click handler reads both when a tap happens.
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

public class PoetryListAdapter extends RecyclerView.Adapter {


    /**
     * Held by reference, so edits made to this list elsewhere are seen on the next bind and on the
     * next click.
     */
    public List<LibAuthorBean.ChildBean> childList;
    public Context context;

    public PoetryListAdapter(Context mContext, List<LibAuthorBean.ChildBean> childList) {
        this.childList = childList;
        this.context = mContext;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned holder's view itself.
        return new PoetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_more_rec, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PoetryViewHolder poetryViewHolder = (PoetryViewHolder) holder;
        // If the list is null the holder is not touched, so a recycled row keeps its earlier
        // content.
        if (null != childList) {
            poetryViewHolder.titleView.setText(childList.get(position).getChildName());
            poetryViewHolder.numberView.setText(Analytics.formatCount(childList.get(position).getChildCount()) + "首诗");

            // A new handler is made on every bind and holds the position from this bind.
            poetryViewHolder.itemView.setOnClickListener(new PoetryItemClickHandler(this, position));
        }
    }

    @Override
    public int getItemCount() {
        // The null check used in onBindViewHolder does not apply here; this is always the list
        // size.
        return childList.size();
    }

    public class PoetryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView numberView;

        public PoetryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            numberView = itemView.findViewById(R.id.number);

        }
    }

}
