/*
 * Fills the draw-result dialog with the won prize when it appears.
 */
package app.luckydraw;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import app.dialog.DialogBuilder;
import app.dialog.AnimationHelper;

public class ResultDialogBinder implements AnimationHelper.DialogShowListener {

    public final LuckyDrawActivity activity;
    public final int prize;

    public ResultDialogBinder(LuckyDrawActivity activity, int prize) {
        this.activity = activity;
        this.prize = prize;
    }

    @SuppressLint("SetTextI18n") @Override
    public void onShow(DialogBuilder builder) {
            // -1 marks the VIP prize: the number view shows a text label and the unit view after
            // it is hidden. Any other value, such as 5, is shown as the text 5 with the unit left
            // visible.
            if (prize == -1) {
                ((TextView) builder.findView(R.id.tv_num)).setText("VIP会员");
                builder.findView(R.id.tv_num_end).setVisibility(View.GONE);
            } else {
                ((TextView) builder.findView(R.id.tv_num)).setText(prize + "");
            }
    }
}
