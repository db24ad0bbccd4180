package common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the favourites' idiom list adapter: a plain RecyclerView adapter that also keeps the
 * rows last handed to it from the store.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<?> dataList;
}
