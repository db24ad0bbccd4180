package app.vip.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * Enter and exit animators for the buy screen. They use the same AnimatorUtil pair as the
 * detail-data screen.
 */
public class BuyVipAnimator implements AnimationHelper.AnimationProvider {
    public final BuyVipActivity activity;

    public BuyVipAnimator(BuyVipActivity activity) {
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
