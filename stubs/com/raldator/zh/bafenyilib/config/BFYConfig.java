// Stands in for the maker's SDK remote configuration (com.raldator.zh.bafenyilib, not served):
// there are no remote params, so each caller's default applies.
package com.raldator.zh.bafenyilib.config;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;

public final class BFYConfig {

    public static String getOtherParamsForKey(String key, String defValue) {
        return defValue;
    }

    public static String getAppVersion() {
        return AppUtils.getAppVersionName();
    }

    public static ArrayList<String> getMoreAppPics() {
        return new ArrayList<>();
    }
}
