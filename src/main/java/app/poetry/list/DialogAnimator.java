package app.poetry.list;

import android.animation.Animator;
import android.view.View;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * Supplies the quota dialog's enter and exit animators to the builder.
 */
public final class DialogAnimator implements v.a {
    @Override
    public Animator inAnim(View target) {
        return b0.a(target);
    }

    @Override
    public Animator outAnim(View target) {
        return b0.b(target);
    }
}
