/*
 * Shows dictation words as tiles and highlights one of them. Each row inflates the same word
 * layout as the plain word list and displays the first entry of its item's name list. A row whose
 * bound position equals selectedPosition gets white text on the selected background. Every other
 * row gets dark grey text on the normal background.
 */
package app.listen.wordlist;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.teach.DictationDetailModel;

import java.util.ArrayList;

public class SelectableWordAdapter extends RecyclerView.Adapter {
    public ArrayList<DictationDetailModel.RetArrayBean> items;

    public SelectableWordAdapter(ArrayList<DictationDetailModel.RetArrayBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Position of the highlighted row; the default 0 highlights the first item. Rows that are
     * already bound only change colour once they are rebound, so a caller that changes this value
     * must notify the adapter.
     */
    public int selectedPosition = 0;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectableWordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_center_detail_word, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SelectableWordViewHolder) holder).position = position;
        ((SelectableWordViewHolder) holder).titleView.setText(items.get(position).getName().get(0));
        // Both branches set both the colour and the background, because a recycled holder may
        // still carry the selected look from another row.
        if (selectedPosition == ((SelectableWordViewHolder) holder).position) {
            ((SelectableWordViewHolder) holder).titleView.setTextColor(Color.WHITE);
            ((SelectableWordViewHolder) holder).titleView.setBackgroundResource(R.mipmap.ic_teach_item_tian_bg_selected);
        } else {
            ((SelectableWordViewHolder) holder).titleView.setTextColor(Color.parseColor("#3A3A40"));
            ((SelectableWordViewHolder) holder).titleView.setBackgroundResource(R.mipmap.ic_teach_item_tian_bg);
        }
    }

    public class SelectableWordViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public TextView titleView;

        public SelectableWordViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_text);
        }
    }


}
