/*
 * Implements TitleListCallback for SikuTitleDetailActivity, holding only a reference to that
 * activity.
 */
package app.siku.listener;

import com.raldeno.tgpc.z25.activity.siku.SikuTitleDetailActivity;

import app.fetch.TitleListCallback;

public class TitleDetailCallback implements TitleListCallback {
    public final SikuTitleDetailActivity activity;

    public TitleDetailCallback(SikuTitleDetailActivity activity) {
        this.activity = activity;
    }
}
