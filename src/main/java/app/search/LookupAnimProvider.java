/*
 * Supplies show and hide animators for the lookup screen's dialogs as an
 * AnimationHelper.AnimationProvider; inAnim delegates to AnimatorUtil.enterAnimator and outAnim to
 * AnimatorUtil.exitAnimator, both using the given view.
 */
package app.search;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.search.LookupActivity;

import app.dialog.AnimationHelper;
import app.anim.AnimatorUtil;

public class LookupAnimProvider implements AnimationHelper.AnimationProvider {

    public final LookupActivity lookupActivity;

    public LookupAnimProvider(LookupActivity activity) {
        this.lookupActivity = activity;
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
