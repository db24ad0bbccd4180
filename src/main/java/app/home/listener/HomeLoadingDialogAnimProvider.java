package app.home.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.fragment.home.HomeFragment;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

public class HomeLoadingDialogAnimProvider implements AnimationHelper.AnimationProvider {
    public final HomeFragment fragment;

    @Override
    public Animator inAnim(View view) {
        // The enter animator is AnimatorUtil.enterAnimator and the exit animator is
        // AnimatorUtil.exitAnimator. Each is given only the view.
        return AnimatorUtil.enterAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimatorUtil.exitAnimator(view);
    }

    public HomeLoadingDialogAnimProvider(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
