/*
 * Click handler for SikuAllTitleActivity. A click is dropped when
 * BaseSearchActivity.isFastDoubleClick() returns true. Otherwise the activity finishes if the
 * clicked view's id is img_siku_title_back, and any other id does nothing.
 */
package app.siku.listener;

import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.siku.SikuAllTitleActivity;

import app.ui.main.BaseSearchActivity;

public class AllTitleBackListener implements BaseSearchActivity.ClickListener {
    public final SikuAllTitleActivity activity;

    public AllTitleBackListener(SikuAllTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseSearchActivity.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.img_siku_title_back) {
            activity.finish();
        }
    }
}
