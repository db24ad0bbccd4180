/*
 * Shows dictation words with no selection state: each row inflates the shared word layout and
 * displays the first entry of its item's name list. The list is held by reference, a null list
 * yields zero rows, and each item needs at least one name entry to bind.
 */
package app.listen.wordlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.teach.DictationDetailModel;

import java.util.ArrayList;

public class WordListAdapter extends RecyclerView.Adapter {
    public ArrayList<DictationDetailModel.RetArrayBean> items;


    public WordListAdapter(ArrayList<DictationDetailModel.RetArrayBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is allowed and simply shows nothing.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_center_detail_word, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WordViewHolder) holder).position = position;
        ((WordViewHolder) holder).titleView.setText(items.get(position).getName().get(0));
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public TextView titleView;

        public WordViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_text);
        }
    }
}
