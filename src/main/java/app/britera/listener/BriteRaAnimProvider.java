/*
 * Supplies the enter and exit animators for a dialog through AnimationHelper's provider interface.
 * inAnim and outAnim pass the target view to AnimatorUtil's enter and exit builders and return
 * whatever Animator they produce.
 */
package app.britera.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.about_we.BriteRaActivity;

import app.dialog.AnimationHelper;
import app.anim.AnimatorUtil;

/**
 * 关于我们界面动画监听器
 */
public class BriteRaAnimProvider implements AnimationHelper.AnimationProvider {

    public final BriteRaActivity activity;

    public BriteRaAnimProvider(BriteRaActivity activity) {
        this.activity = activity;
    }

    @Override
    public Animator inAnim(View target) {
        return AnimatorUtil.enterAnimator(target);
    }

    @Override
    public Animator outAnim(View target) {
        return AnimatorUtil.exitAnimator(target);
    }
}
