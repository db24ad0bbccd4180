package app.detail.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.WordDetailActivity;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * Uses the same delegation as DetailAnimListener2: both Animators come from b0 for the given view.
 */
public class DetailAnimListenerAlt implements v.a {

    public final WordDetailActivity activity;

    public DetailAnimListenerAlt(WordDetailActivity act) {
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
