package app.vip.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * Enter and exit animators for the buy screen. They use the same b0 pair as the detail-data
 * screen.
 */
public class BuyVipAnimator implements v.a {
    public final BuyVipActivity activity;

    public BuyVipAnimator(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public Animator inAnim(View frameView) {
        return b0.a(frameView);
    }

    @Override
    public Animator outAnim(View frameView) {
        return b0.b(frameView);
    }
}
