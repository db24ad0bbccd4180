/*
 * Supplies the dialog's enter and exit animators for the given view by delegating to AnimatorUtil;
 * SearchResultClickListener installs it on the view-limit dialog.
 */
package app.poetry.list;

import android.animation.Animator;
import android.view.View;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

public final class DialogAnimator implements AnimationHelper.AnimationProvider {
    @Override
    public Animator inAnim(View target) {
        return AnimatorUtil.enterAnimator(target);
    }

    @Override
    public Animator outAnim(View target) {
        return AnimatorUtil.exitAnimator(target);
    }
}
