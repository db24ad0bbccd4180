/*
 * Lists saved words for the new-word collection fragment. Each row shows a word and opens its
 * detail screen when clicked. When the list given to the constructor or to updateWords is null or
 * empty, the fragment is told to hide its clear-all button and its hasData flag is set to false. A
 * non-empty list leaves both as they are.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.fragment.collect.NewWordFragment;

import java.util.List;

import app.util.RealmHelper;

public class NewWordLikeAdapter extends RecyclerView.Adapter {
    public BFYBaseActivity activity;
    public List<LikeWordBean> words;
    public NewWordFragment fragment;

    public NewWordLikeAdapter(BFYBaseActivity activity, NewWordFragment fragment, List<LikeWordBean> words) {
        this.activity = activity;
        this.words = words;
        this.fragment = fragment;
        // This runs inside the constructor, so the fragment must already be non-null when the
        // adapter is built.
        if (words == null || words.size() == 0) {
            this.fragment.hideClearAllButton();
            this.fragment.hasData = false;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewWordLikeViewHolder(RealmHelper.inflate(parent, R.layout.recycler_my_like_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewWordLikeViewHolder viewHolder = (NewWordLikeViewHolder) holder;
        viewHolder.wordText.setText(words.get(position).getWord());
        // The listener keeps this holder and reads its text at click time. Rebinding replaces it,
        // so a recycled row never opens an old word.
        viewHolder.rootLayout.setOnClickListener(new NewWordLikeClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, as the constructor and updateWords take it.
        if (words == null) return 0;
        return words.size();
    }

    public class NewWordLikeViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public TextView wordText;

        public NewWordLikeViewHolder(@NonNull View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.tv_my_like_word);
            rootLayout = itemView.findViewById(R.id.rl_main);
        }
    }

    /**
     * Swaps the list reference and redraws every row. A non-empty list does not show the button
     * again or set hasData back to true here.
     */
    public void updateWords(List<LikeWordBean> words) {
        this.words = words;
        notifyDataSetChanged();
        if (words == null || words.size() == 0) {
            fragment.hideClearAllButton();
            fragment.hasData = false;
        }
    }
}
