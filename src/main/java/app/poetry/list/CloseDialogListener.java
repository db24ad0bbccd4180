/*
 * Dialog click callback that SearchResultClickListener registers through setOnClickToDismiss on
 * the view-limit dialog; it only passes the activity to Analytics.logEvent.
 */
package app.poetry.list;

import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.util.Analytics;
import app.dialog.DialogBuilder;
import app.dialog.AnimationHelper;

public final class CloseDialogListener implements AnimationHelper.DialogClickListener {
    public final BFYBaseActivity activity;
    public CloseDialogListener(BFYBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogBuilder dialog, View view) {
        Analytics.logEvent(activity);
    }
}
