/*
 * Hosts a PerpetualCalendarView for a date passed in the launch intent. startActivity stores the
 * date string under the "security" extra, and initBaseView reads it back, hands it to the view and
 * only then calls initCalendar. The activity also closes itself when a result with code 104 comes
 * back.
 */
package com.raldator.perpetual_calendar.ui;

import com.raldator.perpetual_calendar.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.statusbar.StatusBarHelper;

public class PerpetualCalendarActivity extends BFYBaseActivity {
    public PerpetualCalendarView calendarView;

    // 跳转日历界面传值
    public static void startActivity(Context context, String date) {
        Intent intent = new Intent(context, PerpetualCalendarActivity.class);
        intent.putExtra("security", date);
        context.startActivity(intent);
    }


    @Override
    public int getBaseLayout() {
        return R.layout.activity_perpetual_calendar;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        StatusBarHelper.setTranslucent(getWindow());

        calendarView = findViewById(R.id.pcv_calendar);

        // getStringExtra returns null if the activity was started without the "security" extra, so
        // in that case the view is given null.
        calendarView.setInitialDate(getIntent().getStringExtra("security"));

        calendarView.initCalendar();

    }


    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 104 equals the 0x68 that PerpetualCalendarLunarActivity sets as its result when its back
        // button is pressed, so backing out of that page also closes this one.
        if(resultCode == 104){
            finish();
        }
    }
}
