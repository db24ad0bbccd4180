package app.siku.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.siku.SikuDetailDataActivity;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * Supplies the enter and exit animators for the detail-data screen. Both pass the frame view to
 * AnimatorUtil.
 */
public class DetailDataAnimator implements AnimationHelper.AnimationProvider {
    public final SikuDetailDataActivity activity;

    public DetailDataAnimator(SikuDetailDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public Animator inAnim(View frameView) {
        return AnimatorUtil.enterAnimator(frameView);
    }

    @Override
    public Animator outAnim(View frameView) {
        return AnimatorUtil.exitAnimator(frameView);
    }
}
