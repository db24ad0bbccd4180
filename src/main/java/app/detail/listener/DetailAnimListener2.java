package app.detail.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.WordDetailActivity;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * Supplies the in and out Animators for a view by delegating to b0.a and b0.b.
 */
public class DetailAnimListener2 implements v.a {

    public final WordDetailActivity activity;
    public DetailAnimListener2(WordDetailActivity act) {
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
