/*
 * Acts as the AnimationHelper.AnimationProvider for the author screen's dialogs; each method
 * passes the view it receives straight to AnimatorUtil and returns that animator unchanged.
 */
package app.poetry.author;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.poetry.AuthorAllPoetryActivity;

import app.dialog.AnimationHelper;
import app.anim.AnimatorUtil;

/**
 * Supplies dialog animators for the clicked view: inAnim comes from AnimatorUtil.enterAnimator and
 * outAnim from AnimatorUtil.exitAnimator.
 */
public class AuthorAnimProvider implements AnimationHelper.AnimationProvider {

    public final AuthorAllPoetryActivity authorActivity;

    public AuthorAnimProvider(AuthorAllPoetryActivity activity) {
        this.authorActivity = activity;
    }

    @Override
    public Animator inAnim(View view) {
        // Nothing is cached here, so every call yields whatever AnimatorUtil builds for this view.
        return AnimatorUtil.enterAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimatorUtil.exitAnimator(view);
    }
}
