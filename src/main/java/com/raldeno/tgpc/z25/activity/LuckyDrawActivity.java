/*
 * Runs a lucky-draw screen: setup reads optional prize amounts and odds from the remote
 * "ad_config" JSON, picks the prize once with drawPrize, fills a three-column grid and may show a
 * sign-in success dialog. The start and close views share one click listener. The drawn prizeValue
 * and prizeIndex stay in public fields, and public callbacks are left open for the helpers that
 * are given this activity.
 */
package com.raldeno.tgpc.z25.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.LayoutInflaterCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldeno.tgpc.z25.R;

import com.blankj.utilcode.util.SPUtils;
import com.lky.toucheffectsmodule.factory.TouchEffectsFactory;
import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;

import app.ui.adapter.LuckyDrawAdapter;
import app.ui.main.BaseSearchActivity;
import app.luckydraw.ClaimSuccessBinder;
import app.luckydraw.DrawAnimProvider;
import app.luckydraw.LuckyDrawClickListener;
import app.luckydraw.RewardAnimProvider;
import app.luckydraw.RewardDismissListener;
import app.luckydraw.SignInSuccessBinder;
import app.ad.DialogHelper;

import java.util.Random;

import app.dialog.DialogBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 幸运抽奖
 */
public class LuckyDrawActivity extends BaseSearchActivity {

    /**
     * Amount of the drawn prize, set by drawPrize; -1 marks the VIP outcome.
     */
    public int prizeValue;
    public int prizeIndex; // 0.vip 1.一等奖 2.二等奖 3.三等奖 4.四等奖

    public LuckyDrawAdapter adapter;
    public CountDownTimer countDownTimer;

    /**
     * Odds are percentages, not fractions: drawPrize multiplies their running sum by 100 to get
     * bounds out of 10000, so 0.01 here is one draw in 10000.
     */
    public double vipProbability = 0.01;                     //vip
    /**
     * Prize amounts are static, so values read from config by one instance remain for later
     * instances and for static callers such as showSuccessDialog.
     */
    public static double firstPrize = 88.0;                  //一等奖
    public double firstPrizeProbability = 0.1;               //一等奖概率
    public static double secondPrize = 50.0;                 //二等奖
    public double secondPrizeProbability = 9.89;             //二等奖概率
    public static double thirdPrize = 10.0;                  //三等奖
    public double thirdPrizeProbability = 30.0;              //三等奖概率
    /**
     * The fourth prize has no probability field; it takes whatever share is left above the
     * third-prize bound.
     */
    public static double fourPrize = 5.0;                    //四等奖


    @BindView(R.id.rv_draw) public RecyclerView rv_draw;


    /**
     * Must run before any view is inflated, or the touch-effects factory would not apply to those
     * views.
     */
    @Override public void onPrepareCreate() {
        // 创建前替换LayoutInflater的Factory2
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new TouchEffectsFactory(TouchEffectsWholeType.NONE));
    }


    @Override public int getLayoutResId() {
        return R.layout.activity_lucky_draw;
    }


    @Override public void initData(Bundle savedInstanceState) {
        // An empty config keeps the field defaults; when present, every key read below is expected
        // to hold a number.
        String ad_config = BFYConfig.getOtherParamsForKey("ad_config", "");
        if (!ad_config.isEmpty()) {
            vipProbability = Double.parseDouble(getJsonValue("vip_probability", ad_config));   //vip
            firstPrize = Double.parseDouble(getJsonValue("first_prize", ad_config));
            firstPrizeProbability = Double.parseDouble(getJsonValue("first_prize_probability", ad_config));   //一等奖
            secondPrize = Double.parseDouble(getJsonValue("second_prize", ad_config));
            secondPrizeProbability = Double.parseDouble(getJsonValue("second_prize_probability", ad_config)); //二等奖
            thirdPrize = Double.parseDouble(getJsonValue("third_prize", ad_config));
            thirdPrizeProbability = Double.parseDouble(getJsonValue("third_prize_probability", ad_config)); //三等奖
            fourPrize = Double.parseDouble(getJsonValue("four_prize", ad_config));
            double fourPrizeProbability = Double.parseDouble(getJsonValue("four_prize_probability", ad_config)); //四等奖概率
        }
        // The prize is fixed here, once per screen, before the user presses start.
        drawPrize();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new LuckyDrawAdapter(this);
        rv_draw.setLayoutManager(gridLayoutManager);
        rv_draw.setAdapter(adapter);

        // Any stored int, including 0, shows the dialog; only a missing key, read as the default
        // -1, skips it.
        int save = SPUtils.getInstance().getInt("isShowSignInSuccessAnyLayer", -1);
        if (save != -1) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.setContentView(R.layout.dialog_lucky_draw_success);
            dialogBuilder.setBackgroundColor(ContextCompat.getColor(this, R.color.black_20));
            // Not cancelable, so the dialog closes only through the tv_continue click.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setAnimationProvider(new DrawAnimProvider(LuckyDrawActivity.this));
            dialogBuilder.setOnShowListener(new SignInSuccessBinder(this));
            dialogBuilder.setOnClickToDismiss(R.id.tv_continue, new int[0]);
            dialogBuilder.show();
        }
        setOnClickListeners(new int[]{R.id.iv_start, R.id.iv_close}, new LuckyDrawClickListener(this));
    }


    public final void drawPrize() {
        Random random = new Random();
        //获取10000个数中的一个随机数
        int drawnNumber = random.nextInt(10000);
        // With the defaults the bounds are 1, 11, 1000 and 4000: 0 gives VIP, 1 to 10 first prize,
        // 11 to 999 second, 1000 to 3999 third and 4000 to 9999 fourth (60%). For example, 2500
        // fails the first three tests and falls below 4000, so prizeValue is 10 and prizeIndex is
        // 3.
        if (drawnNumber < vipProbability * 100) {
            prizeValue = -1;
            prizeIndex = 0;
        } else if (drawnNumber >= vipProbability * 100 && drawnNumber < (vipProbability + firstPrizeProbability) * 100) {
            // The cast truncates a fractional amount, e.g. 88.9 becomes 88.
            prizeValue = (int) firstPrize;
            prizeIndex = 1;
        } else if (drawnNumber >= (vipProbability + firstPrizeProbability) * 100 && drawnNumber < (vipProbability + firstPrizeProbability + secondPrizeProbability) * 100) {
            prizeValue = (int) secondPrize;
            prizeIndex = 2;
        } else if (drawnNumber >= (vipProbability + firstPrizeProbability + secondPrizeProbability) * 100 && drawnNumber < (vipProbability + firstPrizeProbability + secondPrizeProbability + thirdPrizeProbability) * 100) {
            prizeValue = (int) thirdPrize;
            prizeIndex = 3;
        } else {
            prizeValue = (int) fourPrize;
            prizeIndex = 4;
        }
        Log.i("weibo", "getPrize: " + prizeIndex + "sss" + drawnNumber);
    }


    /**
     * 从json字符串中取出key对应的值, 取不到时返回空字符串
     */
    public static String getJsonValue(String key, String json) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(json)) {
            return "";
        }
        // Unparsable JSON and a missing key both throw JSONException from getString, which is
        // caught so the method falls through to the empty result.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String value = jsonObject.getString(key);
            if (value != null && !TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }


    public void onCloseClick(DialogBuilder builder, View v) {
        finish();
    }


    public void onRewardAdClick(int rewardType, DialogBuilder builder, View v) {
        // The reward type and the same dialog builder go to both the ad helper and the dismiss
        // listener.
        DialogHelper.showRewardAd(this, new RewardDismissListener(LuckyDrawActivity.this, rewardType, builder), builder);
    }


    /**
     * Unlike the sign-in dialog in initData, pressing continue here finishes the whole screen
     * rather than only closing the dialog.
     */
    public static void showSuccessDialog(LuckyDrawActivity context, int type) {
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.setContentView(R.layout.dialog_lucky_draw_success);
        dialogBuilder.setBackgroundColor(ContextCompat.getColor(context, R.color.black_20));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setAnimationProvider(new RewardAnimProvider(context));
        dialogBuilder.setOnShowListener(new ClaimSuccessBinder(context, type));
        dialogBuilder.setOnClickToDismiss(R.id.tv_continue, ((dialog, v) -> context.finish()));
        dialogBuilder.show();
    }


}
