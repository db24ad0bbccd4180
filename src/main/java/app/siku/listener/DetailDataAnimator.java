package app.siku.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.siku.SikuDetailDataActivity;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * Supplies the enter and exit animators for the detail-data screen. Both pass the frame view to
 * b0.
 */
public class DetailDataAnimator implements v.a {
    public final SikuDetailDataActivity activity;

    public DetailDataAnimator(SikuDetailDataActivity activity) {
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
