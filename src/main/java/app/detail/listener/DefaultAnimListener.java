/*
 * Default dialog animation provider: inAnim and outAnim hand the target view to AnimatorUtil's
 * enter and exit builders. Unlike the screen-specific providers, it keeps no activity.
 */
package app.detail.listener;

import android.animation.Animator;
import android.view.View;

import app.dialog.AnimationHelper;
import app.anim.AnimatorUtil;

/**
 * 默认的Dialog动画监听器
 */
public final class DefaultAnimListener implements AnimationHelper.AnimationProvider {

    @Override
    public Animator inAnim(View target) {
        return AnimatorUtil.enterAnimator(target);
    }

    @Override
    public Animator outAnim(View target) {
        return AnimatorUtil.exitAnimator(target);
    }
}
