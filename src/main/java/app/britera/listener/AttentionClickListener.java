/*
 * Click handler for the notices screen: any click that passes the fast double-click check closes
 * the AttentionActivity it was built with, whatever view was tapped.
 */
package app.britera.listener;

import android.view.View;

import com.raldeno.tgpc.z25.activity.about_we.AttentionActivity;

import app.ui.main.BaseSearchActivity;

/**
 * 关于我们中注意事项点击事件监听器
 */
public class AttentionClickListener implements BaseSearchActivity.ClickListener {

    public final AttentionActivity activity;

    public AttentionClickListener(AttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (BaseSearchActivity.isFastDoubleClick()) return;
        activity.finish();
    }
}
