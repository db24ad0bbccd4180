package app.detail.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.WordDetailActivity;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * Uses the same delegation as WordLoadingDialogAnimProvider: both Animators come from AnimatorUtil for the
 * given view.
 */
public class WordErrorDialogAnimProvider implements AnimationHelper.AnimationProvider {

    public final WordDetailActivity activity;

    public WordErrorDialogAnimProvider(WordDetailActivity act) {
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
