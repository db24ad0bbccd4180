/*
 * Binds a book's chapter list, with one TextView row per SikuBookBean. Each bind sets a new click
 * listener that captures that row's chapter. A tap passes the chapter's title and URL to
 * SikuDetailDataActivity.openDetail, using the book screen as the context. Fast repeat taps are
 * ignored.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.siku.SikuBookDetailActivity;
import com.raldeno.tgpc.z25.activity.siku.SikuDetailDataActivity;
import com.raldeno.tgpc.z25.bean.SikuBookBean;

import java.util.List;

import app.ui.main.BaseSearchActivity;
import app.util.RealmHelper;

/**
 * Lists a book's chapters by title; a tapped row opens that chapter.
 */
public class SikuBookTitleAdapter extends RecyclerView.Adapter {
    public SikuBookDetailActivity activity;
    public String bookName;
    public List<SikuBookBean> titles;

    public SikuBookTitleAdapter(SikuBookDetailActivity activity, String bookName, List<SikuBookBean> titles) {
        this.activity = activity;
        this.bookName = bookName;
        this.titles = titles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The row
        // view itself must be a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(RealmHelper.inflate(parent, R.layout.item_siku_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The chapter is captured for this bind only. A recycled holder gets a new listener, so a
        // tap never opens a previous row's chapter.
        SikuBookBean chapter = titles.get(position);
        ((TextView) holder.itemView).setText(chapter.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // Dropping a quick second tap keeps the same chapter from being opened twice.
            if (BaseSearchActivity.isFastDoubleClick()) return;
            SikuDetailDataActivity.openDetail(activity, chapter.getTitle(), chapter.getUrl());
        });
    }

    @Override
    public int getItemCount() {
        // The size is read live from titles, so changes to the list need an adapter notify before
        // the rows match.
        return titles.size();
    }
}
