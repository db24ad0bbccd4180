package com.raldeno.tgpc.z25.app;

import android.app.Application;
import android.view.View;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

/**
 * The application.
 */
public class App extends Application {

    /**
     * Shows the privacy-policy red dot while the remote policy version is newer than the one the
     * user has opened ("localPrivacyPolicy"), and hides it otherwise.
     */
    public static void updateRedPoint(View redPoint) {
        int localVersion = PreferenceUtil.getInt("localPrivacyPolicy", 0);
        int latestVersion = Integer.parseInt(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"));
        redPoint.setVisibility(localVersion < latestVersion ? View.VISIBLE : View.GONE);
    }
}
