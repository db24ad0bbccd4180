/*
 * Click handler for SikuBookDetailActivity. A click is dropped when
 * BaseSearchActivity.isFastDoubleClick() returns true. Otherwise the activity finishes if the view
 * id is img_siku_title_back, and any other id is ignored.
 */
package app.siku.listener;

import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.siku.SikuBookDetailActivity;

import app.ui.main.BaseSearchActivity;

public class BookDetailBackListener implements BaseSearchActivity.ClickListener {
    public final SikuBookDetailActivity activity;

    public BookDetailBackListener(SikuBookDetailActivity activity) {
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
