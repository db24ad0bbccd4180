package app.home.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.fragment.home.HomeFragment;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * PAGE: HomeFragment
 */
public class HomeErrorDialogAnimProvider implements AnimationHelper.AnimationProvider {
    public final HomeFragment fragment;

    /**
     * This is the same pair as HomeLoadingDialogAnimProvider: AnimatorUtil.enterAnimator gives the
     * enter animator and AnimatorUtil.exitAnimator the exit animator, for the view.
     */
    @Override
    public Animator inAnim(View view) {
        return AnimatorUtil.enterAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimatorUtil.exitAnimator(view);
    }

    public HomeErrorDialogAnimProvider(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
