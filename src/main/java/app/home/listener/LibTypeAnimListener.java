package app.home.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.fragment.home.LibTypeFragment;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * This supplies enter and exit animators for LibTypeFragment views from b0.a and b0.b.
 */
public class LibTypeAnimListener implements v.a {

    public final LibTypeFragment fragment;

    @Override
    public Animator inAnim(View view) {
        return b0.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b0.b(view);
    }

    public LibTypeAnimListener(LibTypeFragment fragment) {
        this.fragment = fragment;
    }
}
