package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.main.SplashActivity;

import app.dialog.AnimationHelper;
import app.anim.AnimatorUtil;

/**
 * Supplies dialog animators for the clicked view: inAnim comes from AnimatorUtil.enterAnimator and
 * outAnim from AnimatorUtil.exitAnimator.
 */
public class SplashAnimProvider implements AnimationHelper.AnimationProvider {

    public final SplashActivity splashActivity;

    public SplashAnimProvider(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public Animator inAnim(View view) {
        return AnimatorUtil.enterAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimatorUtil.exitAnimator(view);
    }
}
