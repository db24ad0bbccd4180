/*
 * Prepares the dictation settings dialog when it appears. It loads the selected and unselected
 * button backgrounds and the unselected text color into the activity, wires one click listener to
 * all seven option views, and highlights the options that match the activity's current intervalMs
 * and timesMode.
 */
package app.listen.teach;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.teach.ListenActivity;

import app.dialog.AnimationHelper;
import app.dialog.DialogBuilder;

/**
 * 听写设置弹窗 - 显示监听器
 */
public class ListenDialogShowListener implements AnimationHelper.DialogShowListener {

    private final ListenActivity activity;

    public ListenDialogShowListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogBuilder dialog) {
        activity.selectedBackground = activity.getResources().getDrawable(R.drawable.shape_pop_btn_bg, null);
        activity.unselectedBackground = activity.getResources().getDrawable(R.drawable.shape_pop_btn_unselect_bg, null);
        activity.unselectedTextColor = ContextCompat.getColor(activity, R.color.color_A8A59A_100);

        TextView timeOne = (TextView) dialog.findView(R.id.time_one);
        TextView timeTwo = (TextView) dialog.findView(R.id.time_two);
        TextView timeThree = (TextView) dialog.findView(R.id.time_three);
        TextView timeFour = (TextView) dialog.findView(R.id.time_four);
        TextView timesOne = (TextView) dialog.findView(R.id.times_one);
        TextView timesTwo = (TextView) dialog.findView(R.id.times_two);
        TextView timesThree = (TextView) dialog.findView(R.id.times_three);

        // One shared instance of ListenActivity's inner class, created through activity.new, holds
        // all seven views: four intervals and three repeat counts.
        ListenActivity.TimeOptionClickListener clickListener = activity.new TimeOptionClickListener(timeOne, timeTwo, timeThree, timeFour, timesOne, timesTwo, timesThree);
        timeOne.setOnClickListener(clickListener);
        timeTwo.setOnClickListener(clickListener);
        timeThree.setOnClickListener(clickListener);
        timeFour.setOnClickListener(clickListener);
        timesOne.setOnClickListener(clickListener);
        timesTwo.setOnClickListener(clickListener);
        timesThree.setOnClickListener(clickListener);

        // Highlighting uses intervalMs and timesMode, the pending choices, not segmentDuration and
        // repeatTimes. ListenSettingApplyListener copies the pending choices across when the
        // settings are applied.
        ListenActivity.highlightTimeButtons(activity, timeOne, timeTwo, timeThree, timeFour, activity.intervalMs);
        ListenActivity.highlightTimesButtons(activity, timesOne, timesTwo, timesThree, activity.timesMode);
    }
}
