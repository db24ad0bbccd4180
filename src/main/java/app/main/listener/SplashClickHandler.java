/*
 * Dialog click listener for the splash screen that forwards every click to
 * SplashActivity.onAgreeClicked with the activity passed to its constructor, ignoring which dialog
 * or view was clicked.
 */
package app.main.listener;

import android.view.View;

import com.raldeno.tgpc.z25.activity.main.SplashActivity;

import app.dialog.AnimationHelper;
import app.dialog.DialogBuilder;

public class SplashClickHandler implements AnimationHelper.DialogClickListener {

    public final SplashActivity splashActivity;

    public SplashClickHandler(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void onClick(DialogBuilder dialog, View clicked) {
        SplashActivity.onAgreeClicked(splashActivity);
    }
}
