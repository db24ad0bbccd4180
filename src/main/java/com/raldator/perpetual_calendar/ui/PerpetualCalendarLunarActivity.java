/*
 * Shows the almanac page for the day saved under the "choose_day" preference. initBaseView binds
 * the views and parses that date into year, month and day. It fills the title, lunar date and
 * festival locally through AlmanacCalculator and LunarCalendarUtil, then calls loadAlmanacAsync.
 * That starts fetchAlmanac on a new thread, which scrapes an HTML page for the same date with
 * Jsoup and hands the parsed AlmanacInfo to showAlmanac on the UI thread. The date fields must be
 * set before the thread starts, because fetchAlmanac reads them to build the page address.
 */
package com.raldator.perpetual_calendar.ui;

import com.raldator.perpetual_calendar.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import perpetual.calendar.lunar.util.AlmanacCalculator;
import perpetual.calendar.lunar.util.LunarCalendarUtil;
import perpetual.calendar.lunar.util.model.AlmanacInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PerpetualCalendarLunarActivity extends BFYBaseActivity {

    // 公历
    public int year;
    public int month;
    public int day;

    public String lunarInfo[];

    public TextView titleView;
    public TextView festivalView;
    public TextView lunarDayView;
    public TextView lunarTimeView;

    public TextView yiView;
    public TextView jiView;
    public TextView jishenView;
    public TextView caishenView;
    public TextView xiongshaView;
    public TextView chongchaView;

    public TextView wuxingView;
    public TextView taishenView;

    public PerpetualCalendarLunarActivity() {
        new SimpleDateFormat("yyyy.M.d");
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_perpetual_calendar_lunar;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        festivalView = findViewById(R.id.tv_festival);
        lunarTimeView = findViewById(R.id.tv_lunar_time);
        lunarDayView = findViewById(R.id.tv_lunar_day);

        yiView = findViewById(R.id.tv_yi);
        jiView = findViewById(R.id.tv_ji);
        wuxingView = findViewById(R.id.tv_wuxing);
        taishenView = findViewById(R.id.tv_taishen);
        jishenView = findViewById(R.id.tv_jishen);
        caishenView = findViewById(R.id.tv_caishen);
        xiongshaView = findViewById(R.id.tv_xiongsha);
        chongchaView = findViewById(R.id.tv_chongcha);

        // The preference is expected in "yyyy.M.d" form, split on the dots into three numbers. If
        // nothing was saved, the default "" splits to a single empty string and Integer.parseInt
        // throws. The date must therefore be stored before this activity opens.
        String[] date = PreferenceUtil.getString("choose_day", "").split("\\.");
        year = Integer.parseInt(date[0]);
        month = Integer.parseInt(date[1]);
        day = Integer.parseInt(date[2]);

        AlmanacCalculator almanacCalculator = new AlmanacCalculator();
        String festival = almanacCalculator.getFestival(year, month, day);
        String lunarDay = LunarCalendarUtil.getLunarDate(year, month, day);
        // Only indexes 0, 3 and 5 of the returned array are used below, so the array must hold at
        // least six entries or the following lines throw.
        lunarInfo = almanacCalculator.getLunarInfo(year, month, day);
        Log.e("2313123", "initBaseView: " + Arrays.toString(lunarInfo));

        // The key for getDateDetail is built as year-month-day with no zero padding, unlike the
        // dot-separated preference value.
        lunarTimeView.setText(lunarDay + " " + AlmanacCalculator.getDateDetail(year + "-" + month + "-" + day));
        lunarDayView.setText(lunarInfo[5]);
        titleView.setText(AlmanacCalculator.getYearName(lunarInfo[3]) + "年 " + lunarInfo[0]);
        // With no festival for the date, the row is hidden rather than left empty.
        if (TextUtils.isEmpty(festival)) {
            festivalView.setVisibility(View.GONE);
        } else {
            festivalView.setText(festival);
        }

        // 忌宜冲煞
        loadAlmanacAsync();

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.iv_next_page).setOnClickListener(this::onNextPageClicked);
    }

    private void onBackClicked(View view) {
        // 0x68 is 104, the code PerpetualCalendarActivity.onActivityResult checks so that it
        // finishes too; the next-page button finishes without setting it.
        setResult(0x68);
        finish();
    }

    private void onNextPageClicked(View view) {
        finish();
    }

    @Override
    public void initAnylayerShow() {

    }

    /**
     * Must run off the main thread, since Android refuses network access there; loadAlmanacAsync
     * provides the worker thread. Any failure, network or parsing, ends in the same short toast
     * and leaves the almanac views unchanged.
     */
    private void fetchAlmanac() {
        final List<AlmanacInfo> list = new ArrayList<>();
        try {
            Document doc = Jsoup.connect(AppConstant.Almanac_DOMAIN + "/huangli/" + year + "-" + month + "-" + day + ".html").get();
            final Elements elementsY = doc.getElementsByClass("suitable_con huanglisuoyi");
            final Elements elementsJ = doc.getElementsByClass("suitable_con huanglisuoji");
            final ArrayList<Element> elementsS = doc.getElementsByClass("solar");
            final Elements elementsF = doc.getElementsByClass("kalendar_foot_global");
            AlmanacInfo almanacInfo = new AlmanacInfo();
            almanacInfo.setYi(elementsY.text());
            almanacInfo.setJi(elementsJ.text());
            final ArrayList<Element> jishens = doc.getElementsByClass("jishen");
            // The "jishen" and "cs" lists are size-checked, so a page with zero or one matching
            // element still fills whatever is found.
            if (jishens.size() > 0) {
                almanacInfo.setFirstJishen(jishens.get(0).text());
            }
            if (jishens.size() > 1) {
                almanacInfo.setSecondJishen(jishens.get(1).text());
            }
            final ArrayList<Element> chongshas = doc.getElementsByClass("cs");
            if (chongshas.size() > 0) {
                almanacInfo.setFirstChongsha(chongshas.get(0).text());
            }
            if (chongshas.size() > 1) {
                almanacInfo.setSecondChongsha(chongshas.get(1).text());
            }
            // Footer and solar lookups are not size-checked. A page with no footer element, or
            // with fewer than two "solar" elements, throws an index exception here, and the
            // generic catch turns it into the toast.
            almanacInfo.setFooter(elementsF.get(0).text());
            almanacInfo.setFirstSolar(elementsS.get(0).text());
            almanacInfo.setSecondSolar(elementsS.get(1).text());
            list.add(almanacInfo);
            new Gson().toJson(almanacInfo);
            // The views may only be touched on the UI thread, so the result is posted there
            // instead of being set from the worker.
            runOnUiThread(() -> showAlmanac(almanacInfo));
        } catch (IOException e) {
            ToastUtils.showShort("获取数据出错！");
        } catch (Exception e) {
            ToastUtils.showShort("获取数据出错！");
        }
    }

    public void loadAlmanacAsync() {
        // Each call starts a separate thread and a separate fetch; nothing stops two loads for the
        // same date from running at once.
        new Thread(this::fetchAlmanac).start();
    }

    public final void showAlmanac(AlmanacInfo almanacInfo) {
        if (almanacInfo != null && yiView != null) {
            // Space-separated entries are joined with slashes, so text "A B" is shown as "A / B".
            // The null check on yiView skips the update if the views were never bound.
            yiView.setText(almanacInfo.yi.replace(" ", " / "));
            jiView.setText(almanacInfo.ji.replace(" ", " / "));
            jishenView.setText(almanacInfo.jishen);
            caishenView.setText(almanacInfo.caishen);
            xiongshaView.setText(almanacInfo.xiongsha);
            chongchaView.setText(almanacInfo.chongcha);
            wuxingView.setText(almanacInfo.getWuxing());
            taishenView.setText(almanacInfo.getTaishen());
        }
    }
}
