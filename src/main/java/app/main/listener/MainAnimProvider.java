package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.main.MainActivity;

import app.dialog.AnimationHelper;
import app.anim.AnimatorUtil;

/**
 * Supplies dialog animators for the clicked view: inAnim comes from AnimatorUtil.enterAnimator and
 * outAnim from AnimatorUtil.exitAnimator.
 */
public class MainAnimProvider implements AnimationHelper.AnimationProvider {

    public final MainActivity mainActivity;

    public MainAnimProvider(MainActivity activity) {
        this.mainActivity = activity;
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
