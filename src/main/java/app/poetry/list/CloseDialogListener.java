package app.poetry.list;

import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import f.m.a.n_2;
import m.a.a.g_2;
import m.a.a.v;

/**
 * Listener for the dialog's iv_cloce view, registered by SearchResultClickListener.
 */
public final class CloseDialogListener implements v.c_2 {
    public final BFYBaseActivity activity;
    public CloseDialogListener(BFYBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(g_2 dialog, View view) {
        n_2.c(activity);
    }
}
