// Stands in for the maker's SDK entry points (com.raldator.zh.bafenyilib, not served): no store
// review and ads on, so the free-use quota stays in force; share, score and pages go through the
// ordinary Android intents; the maker's server can't be had, so there is never an update.
package com.raldator.zh.bafenyilib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BFYMethod {

    public static boolean isReviewState() {
        return false;
    }

    public static boolean isShowAdState() {
        return true;
    }

    public static void share(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, AppUtils.getAppName() + " " + storeUri(context));
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void score(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, storeUri(context)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void updateApk(Activity activity) {
        score(activity);
    }

    public static void openUrl(Activity activity, UrlType type) {
        String url = BFYConfig.getOtherParamsForKey(type.name(), "about:blank");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void getUpdateType(boolean showToast, boolean manual, BFYMethodListener.GetUpdateResult listener) {
        listener.onResult(ShowUpdateType.ShowUpdateTypeNone);
    }

    /** The versions of the maker's own modules among the app's dependency lines, joined by "-". */
    public static String getRelyVersion(String[] dependencies) {
        Pattern module = Pattern.compile("^\\s*implementation '[^':]*:[^':]*Raldator[^':]*:([^']+)'");
        List<String> versions = new ArrayList<>();
        for (String line : dependencies) {
            Matcher m = module.matcher(line);
            if (m.find()) versions.add(m.group(1));
        }
        return String.join("-", versions);
    }

    public static void setPhoneState(boolean state) {
        // Only the maker's server reads this state.
    }

    public static void setShowMoreApp(View view) {
        // No remote switch: the row stays as laid out.
    }

    private static Uri storeUri(Context context) {
        return Uri.parse("market://details?id=" + context.getPackageName());
    }
}
