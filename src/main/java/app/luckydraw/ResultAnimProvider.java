package app.luckydraw;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * Holds the activity only; both animators are built from the view passed in, through AnimatorUtil.
 */
public class ResultAnimProvider implements AnimationHelper.AnimationProvider {

    public final LuckyDrawActivity activity;

    public ResultAnimProvider(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public Animator inAnim(View view) {
        return AnimatorUtil.enterAnimator(view);
    }

    @Override
    public Animator outAnim(View view) {
        return AnimatorUtil.exitAnimator(view);
    }
}
