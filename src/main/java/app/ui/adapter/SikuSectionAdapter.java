package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.siku.SikuAllTitleActivity;

import java.util.List;

import app.siku.listener.AllTitleCallback;
import app.ui.main.BaseSearchActivity;
import app.util.RealmHelper;

/**
 * Lists the classics catalogue's sections; a tapped row opens that section's book list through the
 * catalogue screen held by the listener.
 */
public class SikuSectionAdapter extends RecyclerView.Adapter {
    public List<String> names;
    public SectionListener listener;

    public SikuSectionAdapter(List<String> names, SectionListener listener) {
        this.names = names;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(RealmHelper.inflate(parent, R.layout.item_siku_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (BaseSearchActivity.isFastDoubleClick()) return;
            // The listener must be an AllTitleCallback, whose activity is the catalogue.
            SikuAllTitleActivity.openSection(((AllTitleCallback) listener).activity, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    /**
     * Marker type with no methods; the adapter casts it to the catalogue's callback.
     */
    public interface SectionListener {
    }
}
