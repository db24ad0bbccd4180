/*
 * Shows the activity_attention layout and sends clicks on its back image, the only view it wires,
 * to an AttentionClickListener built with this activity.
 */
package com.raldeno.tgpc.z25.activity.about_we;

import android.os.Bundle;

import com.raldeno.tgpc.z25.R;

import app.ui.main.BaseSearchActivity;
import app.britera.listener.AttentionClickListener;

public class AttentionActivity extends BaseSearchActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        setOnClickListeners(new int[]{
                R.id.img_set_back,
        }, new AttentionClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_attention;
    }

}
