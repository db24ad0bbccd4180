/*
 * Shows the activity_call_we layout. initData wires just the back image to a CallWeClickListener
 * made with this activity, while the six @BindView labels are set by CallWeActivity_ViewBinding.
 */
package com.raldeno.tgpc.z25.activity.about_we;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;

import app.ui.main.BaseSearchActivity;
import app.britera.listener.CallWeClickListener;

public class CallWeActivity extends BaseSearchActivity {

    @BindView(R.id.tv_copyright)
    public TextView tv_copyright;
    @BindView(R.id.Emil_title)
    public TextView Emil_title;
    @BindView(R.id.Emil_data)
    public TextView Emil_data;
    @BindView(R.id.together_title)
    public TextView together_title;
    @BindView(R.id.together_data)
    public TextView together_data;
    @BindView(R.id.tv_set_title)
    public TextView tv_set_title;

    @Override
    public void initData(Bundle savedInstanceState) {
        setOnClickListeners(new int[]{
                R.id.img_set_back
        }, new CallWeClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_call_we;
    }
}
