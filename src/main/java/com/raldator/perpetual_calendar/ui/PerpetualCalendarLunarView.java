/*
 * A view version of the lunar almanac page: the constructor inflates the layout, binds the views
 * and makes the back button finish the hosting Activity. Callers must set the public year, month
 * and day fields before calling loadAlmanacAsync. The scrape then runs on a new thread and its
 * result reaches showAlmanac through the Activity's runOnUiThread. Unlike the activity version,
 * nothing here fills the title, festival or lunar date views. The next-page button does nothing
 * until setNextPageListener is called.
 */
package com.raldator.perpetual_calendar.ui;

import com.raldator.perpetual_calendar.R;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import perpetual.calendar.lunar.util.model.AlmanacInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PerpetualCalendarLunarView extends ConstraintLayout {

    public Context context;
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
    public ImageView backButton;

    public PerpetualCalendarLunarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new SimpleDateFormat("yyyy.M.d");
        this.context = context;

        // Inflating with this as the root attaches the layout as children of this view, so the
        // findViewById calls below search the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.item_perpetual_calendar_lunar_view, this);
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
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

        // The context is cast to Activity when clicked, so a view created with any other kind of
        // context throws ClassCastException on the back button.
        backButton.setOnClickListener(v -> ((Activity) context).finish());
    }

    /**
     * Builds the page address from the public date fields; if they were never set they are still
     * 0, giving "/huangli/0-0-0.html". Errors of any kind end in a toast instead of a crash.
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
            // As in the activity, these lookups assume at least one footer and two "solar"
            // elements; otherwise the index exception is caught and only the toast appears.
            almanacInfo.setFooter(elementsF.get(0).text());
            almanacInfo.setFirstSolar(elementsS.get(0).text());
            almanacInfo.setSecondSolar(elementsS.get(1).text());
            list.add(almanacInfo);
            new Gson().toJson(almanacInfo);
            ((Activity) context).runOnUiThread(() -> showAlmanac(almanacInfo));
        } catch (IOException e) {
            ToastUtils.showShort("获取数据出错！");
        } catch (Exception e) {
            ToastUtils.showShort("获取数据出错！");
        }
    }

    /**
     * Starts a new thread per call; the result is posted back through the context, which must be
     * an Activity for the cast in fetchAlmanac to succeed.
     */
    public void loadAlmanacAsync() {
        new Thread(this::fetchAlmanac).start();
    }

    /**
     * Slashes replace spaces in the yi and ji lists, so "A B" is shown as "A / B". Nothing happens
     * for a null result.
     */
    public final void showAlmanac(AlmanacInfo almanacInfo) {
        if (almanacInfo != null && yiView != null) {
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

    /**
     * Callback for the next-page button, registered through setNextPageListener.
     */
    public interface NextPageListener {
        void onNextPage();
    }

    public void setNextPageListener(NextPageListener listener) {
        // Each call replaces the previous click handler. A null listener is accepted here but
        // throws NullPointerException when the button is pressed.
        findViewById(R.id.iv_next_page).setOnClickListener(v -> listener.onNextPage());
    }
}
