/*
 * Hands AnimationHelper the enter and exit animators for a dialog on the library-type page. Each
 * call builds a fresh animator from AnimatorUtil using only the given view. The stored fragment is
 * never read.
 */
package app.home.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.fragment.home.LibTypeFragment;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * This supplies enter and exit animators for LibTypeFragment views from AnimatorUtil.enterAnimator
 * and AnimatorUtil.exitAnimator.
 */
public class LibTypeAnimProvider implements AnimationHelper.AnimationProvider {

    public final LibTypeFragment fragment;

    @Override
    public Animator inAnim(View view) {
        return AnimatorUtil.enterAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimatorUtil.exitAnimator(view);
    }

    public LibTypeAnimProvider(LibTypeFragment fragment) {
        this.fragment = fragment;
    }
}
