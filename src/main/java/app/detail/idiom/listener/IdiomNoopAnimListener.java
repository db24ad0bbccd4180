package app.detail.idiom.listener;

import android.animation.Animator;
import android.view.View;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * Returns b0-built in and out Animators and holds no activity reference.
 */
public final class IdiomNoopAnimListener implements v.a {
    @Override
    public Animator inAnim(View view) {
        return b0.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b0.b(view);
    }
}
