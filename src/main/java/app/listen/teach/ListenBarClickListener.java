/*
 * Routes taps on the dictation screen by view id: back finishes the activity, the settings icon
 * calls ListenActivity.showSettingDialog and the start button calls showReadyDialog. No fast
 * double-click filter is applied here.
 */
package app.listen.teach;

import android.view.View;

import app.ui.main.BaseSearchActivity;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.teach.ListenActivity;

/**
 * 听写页 - 点击事件监听器
 */
public class ListenBarClickListener implements BaseSearchActivity.ClickListener {

    private final ListenActivity activity;

    public ListenBarClickListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.iv_setting) {
            ListenActivity.showSettingDialog(activity);
        } else if (id == R.id.tv_start_listen) {
            ListenActivity.showReadyDialog(activity);
        }
    }
}
