/*
 * Lists words as clickable text rows. Tapping a row opens that word's detail screen through
 * DetailClickListener, which reads the word back from the tapped TextView and uses this adapter's
 * activity as the launcher.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.R;

import java.util.List;

import app.util.RealmHelper;

public class DetailWordAdapter extends RecyclerView.Adapter {
    public List<String> words;

    /**
     * DetailClickListener reads this to launch the detail screen.
     */
    public BFYBaseActivity activity;

    public DetailWordAdapter(BFYBaseActivity activity, List<String> words) {
        this.activity = activity;
        this.words = words;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailWordViewHolder(RealmHelper.inflate(parent, R.layout.recycler_detail_word_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailWordViewHolder viewHolder = (DetailWordViewHolder) holder;
        viewHolder.wordText.setText(words.get(position));
        // A fresh listener is set on every bind and replaces the one left from the holder's
        // earlier use. It needs no position because it reads the word from the view when clicked.
        viewHolder.wordText.setOnClickListener(new DetailClickListener(this));
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public class DetailWordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordText;

        public DetailWordViewHolder(@NonNull View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.tv_detail_word_item);
        }
    }
}
