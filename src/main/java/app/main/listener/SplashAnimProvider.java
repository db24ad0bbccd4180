package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.main.SplashActivity;

import overlay.dialog.core.AnimationHelper;
import ms.bd.c.b0;

/**
 * Supplies dialog animators for the clicked view: inAnim comes from b0.a and outAnim from b0.b.
 */
public class SplashAnimProvider implements AnimationHelper.AnimationProvider {

    public final SplashActivity splashActivity;

    public SplashAnimProvider(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public Animator inAnim(View inClcikedView) {
        return b0.a(inClcikedView);
    }

    @Override
    public Animator outAnim(View inClcikedView) {
        return b0.b(inClcikedView);
    }
}
