/*
 * Opens a dialog that must be answered with its agree or skip button, and either button dismisses
 * it and runs its own handler. onAgreeClicked and onSkipClicked each show the splash ad in
 * flSplashAd with a SplashSkipListener. enterMain starts MainActivity and closes this screen.
 */
package com.raldeno.tgpc.z25.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;

import app.ad.SplashAd;
import app.dialog.DialogBuilder;
import app.main.listener.SplashAnimProvider;
import app.main.listener.SplashClickHandler;
import app.main.listener.SplashSkipClickHandler;
import app.main.listener.SplashSkipListener;
import app.ui.main.BaseSearchActivity;

/**
 * 启动页: asks whether the phone state may be read (agree, or skip), then the splash ad; when the ad
 * is over, skipped or missing, the main screen.
 */
public class SplashActivity extends BaseSearchActivity {

    @BindView(R.id.fl_splash_ad)
    public FrameLayout flSplashAd;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DialogBuilder dialog = new DialogBuilder(this);
        dialog.setContentView(R.layout.dialog_splash);
        // Neither back nor a touch outside closes the dialog, so the user has to press one of the
        // two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setBackgroundColor(ContextCompat.getColor(this, R.color.color_000000_60));
        dialog.setGravity(Gravity.CENTER);
        dialog.setAnimationProvider(new SplashAnimProvider(this));
        dialog.setOnClickToDismiss(R.id.tv_splash_agree, new SplashClickHandler(this));
        dialog.setOnClickToDismiss(R.id.tv_splash_skip, new SplashSkipClickHandler(this));
        dialog.show();
    }

    public static void onAgreeClicked(SplashActivity activity) {
        // The ad is placed in the container bound from fl_splash_ad, so the binding must have run
        // first.
        SplashAd.show(activity, activity.flSplashAd, new SplashSkipListener(activity));
    }

    public static void onSkipClicked(SplashActivity activity) {
        SplashAd.show(activity, activity.flSplashAd, new SplashSkipListener(activity));
    }

    public static void enterMain(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing takes the splash off the back stack, so back from the main screen does not
        // return to it.
        activity.finish();
    }

    /** The splash ad's listener. */
    public abstract class SplashCallback implements SplashAd.Listener {
    }
}
