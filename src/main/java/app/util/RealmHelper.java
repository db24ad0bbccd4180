/*
 * Each method hands its arguments straight to Realm, LayoutInflater, the dialog builder or string
 * joining, and none of them keeps state, so they can be called in any order.
 */
package app.util;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.DialogBuilder;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * Small shared helpers: a Realm query, a row view, a dialog's background and place, and string
 * building.
 */
public final class RealmHelper {

    public static <E extends RealmModel> RealmQuery<E> where(Realm realm, Realm sameRealm, Class<E> clazz) {
        return realm.where(clazz);
    }

    /**
     * The parent only supplies the Context for the inflater. root and attachToRoot go to inflate
     * unchanged, so a null root returns the view unattached.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static void setWindowBackground(Resources resources, int colorId, DialogBuilder dialog, int gravity) {
        dialog.setBackgroundColor(resources.getColor(colorId));
        dialog.setGravity(gravity);
    }

    /**
     * Uses plain string concatenation, so a null text or suffix shows up as "null" in the result.
     */
    public static String withSuffix(String text, String suffix) {
        return text + suffix;
    }

    /**
     * The builder already holds text, so later appends follow it. A null text appends "null".
     */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }
}
