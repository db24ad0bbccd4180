/*
 * Routes taps in the lucky-draw screen: the close icon finishes the activity and the start icon
 * begins a spin.
 */
package app.luckydraw;

import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import app.ui.main.BaseSearchActivity;

public class LuckyDrawClickListener implements BaseSearchActivity.ClickListener {

    public final LuckyDrawActivity activity;

    public LuckyDrawClickListener(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                activity.finish();
                break;
            case R.id.iv_start: {
                // A non-null countDownTimer means a spin or its result run is in progress, so
                // extra taps on start do nothing until ResultTimer clears the field. drawPrize
                // runs before the timer starts because SpinTimer later reads prizeIndex.
                if (activity.countDownTimer == null) {
                    activity.adapter.selectedPosition = -1;
                    activity.adapter.notifyDataSetChanged();
                    activity.drawPrize();
                    activity.countDownTimer = new SpinTimer(activity, 2700L, 100L);
                    activity.countDownTimer.start();
                }
                break;
            }
        }
    }
}
