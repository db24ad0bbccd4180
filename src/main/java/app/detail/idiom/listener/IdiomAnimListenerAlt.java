package app.detail.idiom.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * Uses the same delegation as IdiomAnimListener: both Animators come from b0 for the given view.
 */
public class IdiomAnimListenerAlt implements v.a {

    public final IdiomDetailActivity activity;

    public IdiomAnimListenerAlt(IdiomDetailActivity act) {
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
