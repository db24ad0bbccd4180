// Stand-in for the AnyLayer dialog library's animator helper: zoom-and-fade in and out.
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimatorUtil {

    public static Animator enterAnimator(View view) {
        return enterAnimator(view, 0.5f, 0.5f);
    }

    public static Animator exitAnimator(View view) {
        return exitAnimator(view, 0.5f, 0.5f);
    }

    /** pivotX and pivotY are fractions of the view's size. */
    public static Animator enterAnimator(View view, float pivotX, float pivotY) {
        return zoomAlpha(view, pivotX, pivotY, 0.8f, 1f, 0f, 1f);
    }

    public static Animator exitAnimator(View view, float pivotX, float pivotY) {
        return zoomAlpha(view, pivotX, pivotY, 1f, 0.8f, 1f, 0f);
    }

    private static Animator zoomAlpha(View view, float pivotX, float pivotY,
                                      float fromScale, float toScale, float fromAlpha, float toAlpha) {
        // Before the first layout the size is 0, and the view keeps its default centre pivot.
        if (view.getWidth() > 0) {
            view.setPivotX(view.getWidth() * pivotX);
            view.setPivotY(view.getHeight() * pivotY);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, fromScale, toScale),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, fromScale, toScale),
                ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha));
        return set;
    }
}
