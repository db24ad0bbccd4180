/*
 * Lists saved words for the word collection fragment, and each row opens its word's detail screen
 * when clicked. The fragment also holds two other like sections, rl_like_ciyu and rl_like_chengyu.
 * The adapter hides the fragment's clear-all button and clears its hasItems flag only when both
 * section views exist, both are GONE, and this list is null or empty. The check runs at
 * construction and again after updateWords.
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
import com.raldeno.tgpc.z25.fragment.collect.WordFragment;

import java.util.List;

import app.util.RealmHelper;

public class WordLikeAdapter extends RecyclerView.Adapter {
    public BFYBaseActivity activity;
    public List<LikeWordBean> words;
    public WordFragment fragment;

    public WordLikeAdapter(BFYBaseActivity activity, WordFragment fragment, List<LikeWordBean> words) {
        this.activity = activity;
        this.words = words;
        this.fragment = fragment;
        // both like sections hidden and no words left
        if (this.fragment.rl_like_ciyu != null && this.fragment.rl_like_ciyu.getVisibility() == View.GONE &&
                this.fragment.rl_like_chengyu != null && this.fragment.rl_like_chengyu.getVisibility() == View.GONE &&
                (words == null || words.size() == 0)) {
            // The null checks come first, so a section view that is not yet set makes the whole
            // test false and the button stays. For example, if rl_like_ciyu is null, nothing is
            // hidden even when the list is empty.
            this.fragment.hideClearAllButton();
            this.fragment.hasItems = false;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordLikeViewHolder(RealmHelper.inflate(parent, R.layout.recycler_my_like_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WordLikeViewHolder viewHolder = (WordLikeViewHolder) holder;
        viewHolder.wordText.setText(words.get(position).getWord());
        // The listener keeps this holder and reads its text when clicked, so the word opened is
        // always the one currently shown.
        viewHolder.rootLayout.setOnClickListener(new WordLikeClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, as the constructor and updateWords take it.
        if (words == null) return 0;
        return words.size();
    }

    public class WordLikeViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public TextView wordText;

        public WordLikeViewHolder(@NonNull View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.tv_my_like_word);
            rootLayout = itemView.findViewById(R.id.rl_main);
        }
    }

    /**
     * Redraws first and then repeats the constructor's emptiness test. The two sections'
     * visibility is read at this moment, so hiding them later does not by itself hide the button.
     */
    public void updateWords(List<LikeWordBean> words) {
        this.words = words;
        notifyDataSetChanged();
        if (fragment.rl_like_ciyu != null && fragment.rl_like_ciyu.getVisibility() == View.GONE &&
                fragment.rl_like_chengyu != null && fragment.rl_like_chengyu.getVisibility() == View.GONE &&
                (words == null || words.size() == 0)) {
            fragment.hideClearAllButton();
            fragment.hasItems = false;
        }
    }
}
