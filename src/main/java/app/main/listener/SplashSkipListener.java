/*
 * Splash callback that routes both an error and a skip request to SplashActivity.enterMain, while
 * a show event does nothing.
 */
package app.main.listener;

import com.raldeno.tgpc.z25.activity.main.SplashActivity;

public class SplashSkipListener extends SplashActivity.SplashCallback {

    public final SplashActivity splashActivity;

    public SplashSkipListener(SplashActivity activity) {
        // SplashCallback is an inner class of SplashActivity, so the qualified super call binds
        // this object to the given activity as its enclosing instance.
        activity.super();
        this.splashActivity = activity;
    }

    @Override
    public void OnShow() {
    }

    @Override
    public void OnError(boolean bConfigError, String error_code, int errorCode) {
        // The error details are ignored; every error leads straight to the main screen.
        SplashActivity.enterMain(splashActivity);
    }

    @Override
    public void skipNextPager() {
        SplashActivity.enterMain(splashActivity);
    }
}
