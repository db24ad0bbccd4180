/*
 * Binds a list of idiom rows, each a map with "word" and "pinyin" keys, into item_home_idiom
 * views. Every bind attaches a new ItemClickListener built with this adapter, and that listener
 * reads the listener field when a row is clicked.
 */
package app.idiom.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;

import java.util.HashMap;
import java.util.List;

/**********************************************************************
 * Idiom list adapter
 ***********************************************************************/
public class IdiomListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; getItemCount and onBindViewHolder read its current size and rows.
     */
    public List<HashMap<String,String>> words; // idiom data

    /**
     * Stays null until a caller assigns it; ItemClickListener checks for null before using it.
     */
    public IdiomItemListener listener = null;

    public IdiomListAdapter(List<HashMap<String,String>> words) {
        this.words = words;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_idiom,parent,false);
         return new IdiomItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HashMap<String,String> data;
        IdiomItemHolder idiomHolder = (IdiomItemHolder)holder;
        // With an empty list getItemCount is 0, so binding does not normally reach this point.
        if (words.size() > 0){
            data = words.get(position);
            idiomHolder.wordText.setText(data.get("word"));
            idiomHolder.pinyinText.setText(data.get("pinyin"));
        }
        // A new listener is attached on every bind; it holds only the adapter, not the position.
        idiomHolder.itemView.setOnClickListener(new ItemClickListener(IdiomListAdapter.this));
    }

    @Override
    public int getItemCount() {
        // The result equals words.size() in both branches, including 0 for an empty list.
        if (words.size() > 0)
            return words.size();
        else
            return 0;
    }

    public class IdiomItemHolder extends RecyclerView.ViewHolder {

        public TextView wordText;
        public TextView pinyinText;

        public IdiomItemHolder(@NonNull View itemView) {
            super(itemView);

            wordText = itemView.findViewById(R.id.tv_title);
            pinyinText = itemView.findViewById(R.id.tv_pinyin);
        }
    }

    /**
     * Declares no methods; ItemClickListener casts any instance of it to HomeIdiomItemListener.
     */
    public interface IdiomItemListener {
    }
}
