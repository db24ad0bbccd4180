package app.siku.listener;

import com.raldeno.tgpc.z25.activity.siku.SikuAllTitleActivity;

import app.ui.adapter.SikuSectionAdapter;

/**
 * Section listener tied to the all-titles activity; it adds no behavior of its own.
 */
public class AllTitleCallback implements SikuSectionAdapter.SectionListener {
    public final SikuAllTitleActivity activity;

    public AllTitleCallback(SikuAllTitleActivity activity) {
        this.activity = activity;
    }
}
