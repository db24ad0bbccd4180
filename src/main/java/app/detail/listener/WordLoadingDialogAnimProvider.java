package app.detail.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.WordDetailActivity;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * Supplies the in and out Animators for a view by delegating to AnimatorUtil.enterAnimator and
 * AnimatorUtil.exitAnimator.
 */
public class WordLoadingDialogAnimProvider implements AnimationHelper.AnimationProvider {

    public final WordDetailActivity activity;
    public WordLoadingDialogAnimProvider(WordDetailActivity act) {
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
