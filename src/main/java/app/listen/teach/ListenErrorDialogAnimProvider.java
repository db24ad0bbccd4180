/*
 * Supplies the enter and exit animators for a dialog on the dictation screen. Both come from
 * AnimatorUtil, enterAnimator for showing and exitAnimator for hiding, applied to the view the
 * dialog passes in.
 */
package app.listen.teach;

import android.animation.Animator;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.teach.ListenActivity;

import app.dialog.AnimationHelper;

import app.anim.AnimatorUtil;

/**
 * 听写页弹窗 - 进入/退出 动画监听器
 */
public class ListenErrorDialogAnimProvider implements AnimationHelper.AnimationProvider {

    private final ListenActivity activity;

    public ListenErrorDialogAnimProvider(ListenActivity activity) {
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
