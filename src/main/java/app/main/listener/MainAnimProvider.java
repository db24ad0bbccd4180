package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.main.MainActivity;

import overlay.dialog.core.AnimationHelper;
import ms.bd.c.b0;

/**
 * Supplies dialog animators for the clicked view: inAnim comes from b0.a and outAnim from b0.b.
 */
public class MainAnimProvider implements AnimationHelper.AnimationProvider {

    public final MainActivity mainActivity;

    public MainAnimProvider(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public Animator inAnim(View inClcikedView) {
        return b0.a(inClcikedView);
    }

    @Override
    public Animator outAnim(View inClcikedView) {
        return b0.b(inClcikedView);
    }
}
