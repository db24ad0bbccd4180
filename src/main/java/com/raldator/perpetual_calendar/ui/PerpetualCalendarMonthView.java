/*
 * Draws each day cell of a month grid built on the haibin CalendarView MonthView. The constructor
 * prepares paints, a typeface from assets and two bitmaps. onDrawText does the visible work: it
 * draws a festival marker when the date string appears in AlmanacCalculator.festivalDates, then
 * picks colors in one of three branches (selected, scheme, plain) and draws the day number and
 * lunar text. The inherited paints are shared by every cell and recolored per cell, so each branch
 * sets the colors it relies on before drawing. The saved "choose_day" preference, in the same
 * "yyyy.M.d" form as sdf, marks one date for special coloring.
 */
package com.raldator.perpetual_calendar.ui;

import com.raldator.perpetual_calendar.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.haibin.calendarview.MonthView;

import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;

import perpetual.calendar.lunar.util.AlmanacCalculator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PerpetualCalendarMonthView extends MonthView {

    public Paint titlePaint;
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint linePaint;
    public Paint lunarPaint;
    /**
     * Decoded once in the constructor and drawn centered on a cell: selectBitmap behind the
     * selected day, festivalBitmap for festival dates.
     */
    public Bitmap selectBitmap, festivalBitmap;

    /**
     * Its pattern matches the unpadded strings built in onDrawText, so month 3 day 5 ends in
     * ".3.5" in both and the equals comparisons line up.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy.M.d");

    public PerpetualCalendarMonthView(Context context) {
        super(context);

        // Both calls request a software layer; the second call only replaces the layer paint, so
        // mSchemePaint is the paint used when the layer is composited.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true); //抗锯齿
        // The color is copied from mSchemePaint once, at construction; later recoloring of
        // mSchemePaint does not carry over.
        titlePaint.setColor(mSchemePaint.getColor()); //设置画笔的颜色和全局的画笔颜色保持一致。

        // This asset font is applied to the scheme text paint and all lunar text paints, while the
        // other paints use the default bold face.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/perpetualcalendar1.ttf");
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setStyle(Paint.Style.STROKE);//设置空心的画笔
        titlePaint.setStrokeWidth(dpToPx(context, 2));//画笔粗细

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true); //抗锯齿
        strokePaint.setTypeface(Typeface.DEFAULT_BOLD);
        strokePaint.setStyle(Paint.Style.STROKE);//设置空心的画笔
        strokePaint.setStrokeWidth(dpToPx(context, 4));//画笔粗细

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true); //抗锯齿
        fillPaint.setStyle(Paint.Style.FILL);//设置实心的画笔
        fillPaint.setStrokeWidth(1);//画笔粗细
        fillPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mSchemeTextPaint.setTypeface(typeface);
        mOtherMonthTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mCurDayTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.parseColor("#4D4D4D"));
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#4D4D4D"));
        linePaint.setStrokeWidth(SizeUtils.dp2px(3));

        lunarPaint = new Paint();
        lunarPaint.setColor(0xff489DFF);
        lunarPaint.setAntiAlias(true);
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        lunarPaint.setTextSize(SizeUtils.sp2px(11));
        lunarPaint.setTypeface(typeface);

        mCurMonthLunarTextPaint.setTypeface(typeface);
        mOtherMonthLunarTextPaint.setTypeface(typeface);
        mCurDayLunarTextPaint.setTypeface(typeface);

        selectBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_perpetual_calendqar_select);
        festivalBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_perpetual_calendqar_festival);
    }

    /**
     * Scales by display density and rounds half up by adding 0.5 before truncating; for example,
     * 15dp at density 2.75 gives 41.25 + 0.5 = 41.75, which becomes 41 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onPreviewHook() {
        Math.min(mItemWidth, mItemHeight);
        Math.min(mItemWidth, mItemHeight);
        Math.min(mItemWidth, mItemHeight);
        // Fixes the selected-day text size at 17dp each time this hook runs, overriding any size
        // set for that paint elsewhere.
        mSelectTextPaint.setTextSize(dpToPx(getContext(), 17));
    }

    /**
     * 只计算坐标，不绘制任何内容
     *
     * @param canvas    canvas
     * @param calendar  日历calendar
     * @param x         日历Card x起点坐标
     * @param y         日历Card y起点坐标
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {


        String strTime = "" + calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();

        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
    }

    /**
     * 以白色绘制日期数字
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   是否是标记的日期
     */

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        String strTime = "" + calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();

        // cx is the cell's horizontal center. The number is drawn 1dp above the text baseline, in
        // white, by recoloring the shared scheme paint, which stays white for later cells until
        // another branch resets it.
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;


        mSchemeTextPaint.setColor(0xffffffff);
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine - dpToPx(getContext(), 1), mSchemeTextPaint);
        return true;

    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectDay) {
        // cyLunar is the baseline y of the lunar text, 15dp plus mItemHeight/16 below the day
        // number's baseline cy.
        float cy = y + mTextBaseLine - dpToPx(getContext(), 15);
        // Worked numbers: with density 3, mTextBaseLine 60 and mItemHeight 160, cy is y + 60 - 45
        // = y + 15 and cyLunar is y + 60 + 10 = y + 70, so the lunar line sits 55 px below the day
        // number.
        int cx = x + mItemWidth / 2;
        float cyLunar = y + mTextBaseLine + mItemHeight / 16;

        // Built in the same unpadded dot form as sdf and the saved preference, so plain string
        // equality decides festival and saved-date matches.
        String currentDay = calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay();
        // Linear scan that stops at the first match, so a date listed twice still gets one marker.
        // The marker sits horizontally centered and near the lower part of the cell.
        for (int i = 0; i < AlmanacCalculator.festivalDates.length; i++) {
            if (currentDay.equals(AlmanacCalculator.festivalDates[i])) {
                canvas.drawBitmap(festivalBitmap, cx - festivalBitmap.getWidth() / 2, cy + mItemHeight / 2 - festivalBitmap.getHeight() * 2 / 3, new Paint());
                break;
            }
        }

        //绘制选中的日子
        if (isSelectDay) {
            // Both paints are turned white so the number and lunar text stand out on selectBitmap,
            // which is drawn first, centered on the day number.
            this.mSelectedLunarTextPaint.setColor(0xffffffff);
            mSchemeTextPaint.setColor(0xffffffff);
            canvas.drawBitmap(selectBitmap, cx - selectBitmap.getWidth() / 2, cy - selectBitmap.getHeight() / 2, new Paint());
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSchemeTextPaint);
            canvas.drawText(calendar.getLunar(), cx, cyLunar, this.mSelectedLunarTextPaint);
        } else if (hasScheme) {
            //如果是选中保存的日期
            if (currentDay.equals(PreferenceUtil.getString("choose_day", sdf.format(new Date())))) {
                // Both sub-branches paint the number and lunar paint gray; only the saved date
                // also recolors mSchemeLunarTextPaint, which otherwise keeps whatever color it
                // last had.
                mSchemeTextPaint.setColor(0xff4D4D4D);
                lunarPaint.setColor(0xff4D4D4D);
                mSchemeLunarTextPaint.setColor(0xff4D4D4D);
            } else {
                // Not the white left by a selected or saved cell drawn before.
                mSchemeTextPaint.setColor(0xff4D4D4D);
                lunarPaint.setColor(0xff4D4D4D);
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSchemeTextPaint);
            // Days with a solar term use lunarPaint; other scheme days use the library's scheme
            // lunar paint.
            canvas.drawText(calendar.getLunar(), cx, cyLunar, (TextUtils.isEmpty(calendar.getSolarTerm())) ? mSchemeLunarTextPaint : lunarPaint);
        } else {
            calendar.getMonth();
            calendar.isCurrentMonth();

            // With no saved preference, the default is today's date formatted by sdf, so today is
            // treated as the saved date and drawn in white.
            if (currentDay.equals(PreferenceUtil.getString("choose_day", sdf.format(new Date())))) {
                mSchemeTextPaint.setColor(0xffffffff);
                lunarPaint.setColor(0xffffffff);
                mCurMonthLunarTextPaint.setColor(0xffffffff);
                mOtherMonthLunarTextPaint.setColor(0xffffffff);
                mCurDayLunarTextPaint.setColor(0xffffffff);
            } else {
                mSchemeTextPaint.setColor(Color.parseColor("#4D4D4D"));
                lunarPaint.setColor(0xff4D4D4D);
                mCurMonthLunarTextPaint.setColor(0xff4D4D4D);
                mOtherMonthLunarTextPaint.setColor(0xff4D4D4D);
                mCurDayLunarTextPaint.setColor(0xff4D4D4D);
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSchemeTextPaint);
            // Lunar paint choice: today uses the current-day paint; days in the shown month use
            // lunarPaint if they have a solar term, otherwise the current-month paint; days from
            // neighbouring months use the other-month paint. The branch above gave all of them the
            // same color, so they differ only in settings made elsewhere.
            canvas.drawText(calendar.getLunar(), cx, cyLunar, calendar.isCurrentDay() ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? (TextUtils.isEmpty(calendar.getSolarTerm()) ? mCurMonthLunarTextPaint : lunarPaint) : mOtherMonthLunarTextPaint);
        }

        // This runs after the branches. Today, when not selected, has its number redrawn in gray
        // over any white drawn above, and mSchemeTextPaint stays gray for the next cell.
        if (calendar.isCurrentDay() && !isSelectDay) {
            mSchemeTextPaint.setColor(Color.parseColor("#4D4D4D"));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSchemeTextPaint);
        }

    }

}
