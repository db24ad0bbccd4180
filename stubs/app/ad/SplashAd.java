// Stand-in for the ad SDK's splash ad: no ad is available here, so the listener hears an error at
// once and the app goes on without one.
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

public final class SplashAd {

    public interface Listener {
        void OnShow();

        void OnError(boolean bConfigError, String error_code, int errorCode);

        void skipNextPager();
    }

    public static void show(Activity activity, ViewGroup container, Listener listener) {
        listener.OnError(false, "no ad", -1);
    }
}
