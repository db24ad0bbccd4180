// Stands in for the maker's SDK preferences helper (com.raldator.zh.bafenyilib, not served):
// a SharedPreferences file of its own, through Blankj's SPUtils.
package com.raldator.zh.bafenyilib.util;

import com.blankj.utilcode.util.SPUtils;

public final class PreferenceUtil {

    private static SPUtils store() {
        return SPUtils.getInstance("bfy_preference");
    }

    public static int getInt(String key, int defValue) {
        return store().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return store().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return store().getString(key, defValue);
    }

    public static void put(String key, int value) {
        store().put(key, value);
    }

    public static void put(String key, boolean value) {
        store().put(key, value);
    }

    public static void put(String key, String value) {
        store().put(key, value);
    }
}
