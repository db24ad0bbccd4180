/*
 * Click handler for the contact screen: any click that passes the fast double-click check finishes
 * the CallWeActivity passed in, so every wired view acts as a back button.
 */
package app.britera.listener;

import android.view.View;

import com.raldeno.tgpc.z25.activity.about_we.CallWeActivity;

import app.ui.main.BaseSearchActivity;

/**
 * 关于我们中联系我们点击事件监听器
 */
public class CallWeClickListener implements BaseSearchActivity.ClickListener {

    public final CallWeActivity activity;

    public CallWeClickListener(CallWeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (BaseSearchActivity.isFastDoubleClick()) return;
        activity.finish();
    }
}
