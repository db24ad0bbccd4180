/*
 * Runs the fast first phase of a draw: for 2700 ms, at 100 ms ticks, the highlight steps around
 * cells 0 to 8. It then clears the highlight and starts a ResultTimer whose length depends on
 * prizeIndex.
 */
package app.luckydraw;

import android.os.CountDownTimer;

import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import java.util.Random;

public class SpinTimer extends CountDownTimer {

    public final LuckyDrawActivity activity;

    public SpinTimer(LuckyDrawActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int res = 0;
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
        // The field is replaced rather than nulled, so the start button stays blocked between
        // phases. Setting -1 lets ResultTimer begin at cell 0.
        activity.countDownTimer.cancel();
        activity.adapter.selectedPosition = -1;
        activity.adapter.notifyDataSetChanged();

        Random random = new Random();
        int pos = random.nextInt(2);
        int num = 0;

        // pos picks one of two step counts per prize. For example, prizeIndex 0 with pos 1 gives
        // 8, which is a 2400 ms run at 300 ms ticks. Any index outside 0 to 3 picks 3 or 7.
        switch (activity.prizeIndex) {
            case 0:
                num = pos == 0 ? 2 : 8;
                break;
            case 1:
                num = pos == 0 ? 1 : 5;
                break;
            case 2:
                num = 6;
                break;
            case 3:
                num = pos == 0 ? 4 : 9;
                break;
            default:
                num = pos == 0 ? 3 : 7;
        }

        activity.countDownTimer = new ResultTimer(activity, 300 * num, 300);
        activity.countDownTimer.start();
    }
}
