package app.detail.idiom.listener;

import android.animation.Animator;
import android.view.View;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * Returns AnimatorUtil-built in and out Animators and holds no activity reference.
 */
public final class IdiomNoopAnimListener implements AnimationHelper.AnimationProvider {
    @Override
    public Animator inAnim(View view) {
        return AnimatorUtil.enterAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimatorUtil.exitAnimator(view);
    }
}
