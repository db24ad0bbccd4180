/*
 * Supplies the dialog's enter and exit animators from AnimatorUtil. Both get the same 0.5f pair of
 * arguments, so showing and hiding use matching parameters.
 */
package app.ui.main;

import android.animation.Animator;
import android.view.View;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

// dialog显示与隐藏时的动画效果
public class ScaleDialogAnimator implements AnimationHelper.AnimationProvider {
    public final BaseSearchFragment fragment;

    public ScaleDialogAnimator(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public Animator inAnim(View view) {
        return AnimatorUtil.enterAnimator(view, 0.5f, 0.5f);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimatorUtil.exitAnimator(view, 0.5f, 0.5f);
    }
}
