package app.home.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.fragment.home.HomeFragment;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * PAGE: HomeFragment
 */
public class HomeOutAnimListener implements v.a {
    public final HomeFragment fragment;

    /**
     * This is the same pair as HomeInAnimListener: b0.a gives the enter animator and b0.b the exit
     * animator, for the view.
     */
    @Override
    public Animator inAnim(View view) {
        return b0.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b0.b(view);
    }

    public HomeOutAnimListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
