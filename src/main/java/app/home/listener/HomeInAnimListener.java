package app.home.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.fragment.home.HomeFragment;

import m.a.a.v;

import ms.bd.c.b0;

public class HomeInAnimListener implements v.a {
    public final HomeFragment fragment;

    @Override
    public Animator inAnim(View view) {
        // The enter animator is b0.a and the exit animator is b0.b. Each is given only the view.
        return b0.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b0.b(view);
    }

    public HomeInAnimListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
