/*
 * Click handler for SikuTitleDetailActivity. A click is dropped when
 * BaseSearchActivity.isFastDoubleClick() returns true. Otherwise a view with id
 * img_siku_title_back finishes the activity, and any other id does nothing.
 */
package app.siku.listener;

import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.siku.SikuTitleDetailActivity;

import app.ui.main.BaseSearchActivity;

public class TitleDetailBackListener implements BaseSearchActivity.ClickListener {
    public final SikuTitleDetailActivity activity;

    public TitleDetailBackListener(SikuTitleDetailActivity activity) {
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
