package app.detail.idiom.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * Supplies the in and out Animators for a view by delegating to b0.a and b0.b.
 */
public class IdiomAnimListener implements v.a {
    public final IdiomDetailActivity activity;

    public IdiomAnimListener(IdiomDetailActivity act) {
        this.activity = act;
    }

    @Override
    public Animator inAnim(View view) {
        return b0.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b0.b(view);
    }
}
