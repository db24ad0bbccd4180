package com.raldeno.tgpc.z25.app;

import android.app.Application;
import android.view.View;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.bean.idiom.HomeIdiomBean;

import org.json.JSONArray;
import org.json.JSONException;

import app.util.Analytics;
import io.realm.Realm;

/**
 * The application.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        seedHomeIdioms();
    }

    /**
     * The home card picks from the HomeIdiomBean table, which a new install has empty: it starts
     * with the idioms of the asset "home_idiom" (a JSON array of idioms).
     */
    private void seedHomeIdioms() {
        Realm realm = Realm.getDefaultInstance();
        if (realm.where(HomeIdiomBean.class).findAll().size() > 0) {
            return;
        }
        try {
            JSONArray idioms = new JSONArray(Analytics.readAsset("home_idiom", this));
            realm.executeTransaction(r -> {
                for (int i = 0; i < idioms.length(); i++) {
                    r.createObject(HomeIdiomBean.class).setIdiom(idioms.optString(i));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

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
