package app.detail.idiom.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * Uses the same delegation as IdiomLoadingAnimProvider: both Animators come from AnimatorUtil for the
 * given view.
 */
public class IdiomErrorAnimProvider implements AnimationHelper.AnimationProvider {

    public final IdiomDetailActivity activity;

    public IdiomErrorAnimProvider(IdiomDetailActivity act) {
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
