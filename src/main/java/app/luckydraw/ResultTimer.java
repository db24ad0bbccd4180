/*
 * Runs the slower second phase of a draw that SpinTimer starts. Each tick moves the highlighted
 * cell one step. When time runs out, it clears the activity's timer and opens the result dialog
 * bound to prizeValue.
 */
package app.luckydraw;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import app.dialog.DialogBuilder;

public class ResultTimer extends CountDownTimer {

    public final LuckyDrawActivity activity;

    public ResultTimer(LuckyDrawActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int res = 0;
        // Positions cycle from 0 to 8, so 8 wraps to 0; SpinTimer leaves -1 behind, which makes
        // the first tick land on 0.
        if (activity.adapter.selectedPosition == 8) {
            res = 0;
        } else {
            res = activity.adapter.selectedPosition + 1;
        }
        activity.adapter.selectedPosition = res;
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFinish() {
        activity.countDownTimer.cancel();
        // Clearing the field lets the start button spin again.
        activity.countDownTimer = null;
        int prize = activity.prizeValue;
        // 展示抽奖结果弹窗
        DialogBuilder dialog = new DialogBuilder(activity);
        dialog.setContentView(R.layout.dialog_lucky_draw_result);
        dialog.setBackgroundColor(ContextCompat.getColor(activity, R.color.black_20));
        // The dialog is not cancelable, so it is left through its tv_enter or ll_no handlers. The
        // one captured prize goes to both the binder and the reward handler.
        dialog.setCancelable(false);
        dialog.setAnimationProvider(new ResultAnimProvider(activity));
        dialog.setOnShowListener(new ResultDialogBinder(activity, prize));
        dialog.setOnClickListener(R.id.tv_enter, (layer, view) -> activity.onRewardAdClick(prize, layer, view));
        dialog.setOnClickToDismiss(R.id.ll_no, (layer, view) -> activity.onCloseClick(layer, view));
        dialog.show();
    }
}
