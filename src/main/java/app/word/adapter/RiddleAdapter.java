/*
 * Shows a list of strings as rows, each inflated from item_zi_riddle with the string set on its
 * text view; a null list gives no rows.
 */
package app.word.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;

import java.util.List;

public class RiddleAdapter extends RecyclerView.Adapter {

    private List<String> words;

    public RiddleAdapter(List<String> words) {
        this.words = words;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which reads words directly, is never
        // called without a list.
        if (words == null) return 0;
        return words.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zi_riddle, parent, false);
        return new RiddleItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RiddleItemHolder itemHolder = (RiddleItemHolder) holder;
        // The position is always below words.size(), because getItemCount bounds it.
        itemHolder.riddleView.setText(words.get(position));
    }

    /**
     * Keeps the row's text view, looked up once when the row is created, so every bind reuses it.
     */
    class RiddleItemHolder extends RecyclerView.ViewHolder {
        private TextView riddleView;

        public RiddleItemHolder(@NonNull View itemView) {
            super(itemView);
            riddleView = itemView.findViewById(R.id.tv_riddle);
        }
    }
}
