package app.detail.idiom.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * Supplies the in and out Animators for a view by delegating to AnimatorUtil.enterAnimator and
 * AnimatorUtil.exitAnimator.
 */
public class IdiomLoadingAnimProvider implements AnimationHelper.AnimationProvider {
    public final IdiomDetailActivity activity;

    public IdiomLoadingAnimProvider(IdiomDetailActivity act) {
        this.activity = act;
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
