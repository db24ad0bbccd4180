/*
 * Shows past search words as clickable text rows, and a null list counts as empty. Each row gets a
 * SearchHistoryClickListener that reaches the search screen through the listener field. For that
 * reason the callback passed in must be a SearchActivity.HistoryListener for clicks to work.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;

import java.util.List;

import app.util.RealmHelper;

public class SearchHistoryAdapter extends RecyclerView.Adapter {
    public List<String> words;
    public HistoryCallback listener;

    public SearchHistoryAdapter(List<String> words, HistoryCallback listener) {
        this.words = words;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHistoryViewHolder(RealmHelper.inflate(parent, R.layout.recycler_history_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchHistoryViewHolder viewHolder = (SearchHistoryViewHolder) holder;
        viewHolder.historyText.setText(words.get(position));
        // The click listener reads the word from the tapped view, so it needs no position and is
        // simply replaced on each bind.
        viewHolder.historyText.setOnClickListener(new SearchHistoryClickListener(this));
    }

    @Override
    public int getItemCount() {
        return words != null ? words.size() : 0;
    }

    public class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView historyText;

        public SearchHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            historyText = itemView.findViewById(R.id.tv_history_word);
        }
    }

    /**
     * Declares no methods. It only gives a type to the listener field, which the click listener
     * casts to reach the search screen.
     */
    public interface HistoryCallback {
    }
}
