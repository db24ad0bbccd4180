package app.luckydraw;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * Holds the activity only; both animators are built from the view passed in, through b0.
 */
public class ResultAnimProvider implements v.a {

    public final LuckyDrawActivity activity;

    public ResultAnimProvider(LuckyDrawActivity activity) {
        this.activity = activity;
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
