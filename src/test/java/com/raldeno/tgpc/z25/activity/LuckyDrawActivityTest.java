/*
 * Runs one spin of the lucky-draw screen under Robolectric and follows the prize through the
 * result dialog, the reward-ad claim and the success dialog. The activity's public fields
 * (vipProbability, adapter, prizeValue, rv_draw) are read or set directly.
 * DialogHelper.finishRewardForTest stands in for a watched ad. topDialog finds the newest dialog,
 * which these screens add as the last child of the content view.
 */
package com.raldeno.tgpc.z25.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldeno.tgpc.z25.R;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ad.DialogHelper;
import app.ui.adapter.LuckyDrawAdapter;

@RunWith(RobolectricTestRunner.class)
public class LuckyDrawActivityTest {

    /** The dialog shown last: the top overlay over the screen's content. */
    private static View topDialog(LuckyDrawActivity activity) {
        // Dialogs here are added as children of the content view, so the most recent one is the
        // last child.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void spinLandsOnTheDrawnPrizeAndAWatchedAdClaimsIt() {
        LuckyDrawActivity activity = Robolectric.buildActivity(LuckyDrawActivity.class).setup().get();
        // No VIP prize, so that the claim shows a count (a VIP claim just closes the screen).
        activity.vipProbability = 0;
        activity.findViewById(R.id.iv_start).performClick();
        // Advances the main looper by six seconds so the spin animation finishes and the result
        // dialog is shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));

        // The adapter's selected cell is where the spin stopped, and its title must show the drawn
        // prize.
        int cell = activity.adapter.selectedPosition;
        LuckyDrawAdapter.LuckyDrawViewHolder holder =
                (LuckyDrawAdapter.LuckyDrawViewHolder) activity.rv_draw.findViewHolderForAdapterPosition(cell);
        String won = String.valueOf(activity.prizeValue);
        assertEquals(won, holder.titleView.getText().toString());
        // The result dialog shows the same prize value as the cell.
        assertEquals(won, ((TextView) topDialog(activity).findViewById(R.id.tv_num)).getText().toString());

        // No ad can be shown: the result stays up.
        activity.findViewById(R.id.tv_enter).performClick();
        // With no ad available, tapping claim leaves the result dialog up, so its button can still
        // be found.
        assertNotNull(activity.findViewById(R.id.tv_enter));

        // Completes a reward as if an ad had been watched, then idles so the dialogs swap.
        DialogHelper.finishRewardForTest();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(activity.findViewById(R.id.tv_enter));
        View success = topDialog(activity);
        assertEquals("成功领取" + won + "次查询", ((TextView) success.findViewById(R.id.tv_desc)).getText().toString());
        // The claimed prize goes into the "lookCount" preference, counted from the default of 0.
        assertEquals(activity.prizeValue, PreferenceUtil.getInt("lookCount", 0));
        success.findViewById(R.id.tv_continue).performClick();
        assertTrue(activity.isFinishing());
    }
}
