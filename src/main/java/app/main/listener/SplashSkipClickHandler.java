/*
 * Dialog click listener for the splash screen's skip choice, which turns a phone-state flag off in
 * BFYMethod and then hands the activity to SplashActivity.onSkipClicked.
 */
package app.main.listener;

import android.view.View;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldeno.tgpc.z25.activity.main.SplashActivity;

import app.dialog.AnimationHelper;
import app.dialog.DialogBuilder;

public class SplashSkipClickHandler implements AnimationHelper.DialogClickListener {

    public final SplashActivity splashActivity;

    public SplashSkipClickHandler(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void onClick(DialogBuilder dialog, View clicked) {
        // The flag is cleared before onSkipClicked runs, so any code reached from that call
        // already sees it as false.
        BFYMethod.setPhoneState(false);
        SplashActivity.onSkipClicked(splashActivity);
    }
}
