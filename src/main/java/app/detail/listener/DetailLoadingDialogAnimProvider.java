/*
 * Animation provider for the detail screen's dialogs: inAnim and outAnim pass the target view to
 * AnimatorUtil's enter and exit builders. The stored DetailActivity plays no part in building the
 * animators.
 */
package app.detail.listener;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

import app.dialog.AnimationHelper;
import app.anim.AnimatorUtil;

/**
 * 详情界面对话框的动画监听器
 */
public class DetailLoadingDialogAnimProvider implements AnimationHelper.AnimationProvider {

    public final DetailActivity activity;

    public DetailLoadingDialogAnimProvider(DetailActivity activity) {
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
