package app.detail.idiom.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * Uses the same delegation as IdiomAnimListener: both Animators come from AnimatorUtil for the
 * given view.
 */
public class IdiomAnimListenerAlt implements AnimationHelper.AnimationProvider {

    public final IdiomDetailActivity activity;

    public IdiomAnimListenerAlt(IdiomDetailActivity act) {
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
