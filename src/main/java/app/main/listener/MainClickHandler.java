/*
 * Dialog click listener tied to the main activity; its onClick does nothing, so the activity
 * reference stored by the constructor is never used.
 */
package app.main.listener;

import android.view.View;

import com.raldeno.tgpc.z25.activity.main.MainActivity;

import app.dialog.AnimationHelper;
import app.dialog.DialogBuilder;

public class MainClickHandler implements AnimationHelper.DialogClickListener {

    public final MainActivity mainActivity;

    public MainClickHandler(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onClick(DialogBuilder dialog, View clicked) {
    }
}
