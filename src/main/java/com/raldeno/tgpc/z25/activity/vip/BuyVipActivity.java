package com.raldeno.tgpc.z25.activity.vip;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;

import app.dialog.DialogBuilder;
import app.pay.PayHelper;
import app.ui.main.BaseSearchActivity;
import app.vip.listener.BuyVipAnimator;
import app.vip.listener.BuyVipBackListener;
import app.vip.listener.BuyVipClickListener;
import app.vip.listener.BuyVipCloseListener;
import app.vip.listener.BuyVipRefreshListener;

/**
 * 开通VIP: the price, the buy button and "buy again". A reported payment makes the user VIP.
 */
public class BuyVipActivity extends BaseSearchActivity {

    /** The screen that opened this one (extra "source"), e.g. "home" or "setPage". */
    public String from;

    @BindView(R.id.tv_price)
    public TextView tv_price;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_buy_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        from = getIntent().getStringExtra("source");
        tv_price.setText("¥" + BFYConfig.getOtherParamsForKey("money", "29"));
        setOnClickListeners(new int[]{R.id.img_set_back, R.id.re_buy}, new BuyVipBackListener(this));
        setOnClickListeners(new int[]{R.id.tv_buy}, new BuyVipClickListener(this));
    }

    // 重新购买: asks the pay SDK again; a payment goes straight to onBuySuccess
    public static void startBuy(BuyVipActivity activity) {
        PayHelper.pay(activity, BFYConfig.getOtherParamsForKey("money", "29"), new BuyVipRefreshListener(activity));
    }

    // 购买成功: the user is VIP from now on; closing the dialog returns to the opener
    public static void onBuySuccess(BuyVipActivity activity) {
        PreferenceUtil.put("is_pro", true);
        DialogBuilder dialog = new DialogBuilder(activity);
        dialog.setContentView(R.layout.dialog_buy_vip_success);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_000000_60));
        dialog.setAnimationProvider(new BuyVipAnimator(activity));
        dialog.setOnClickToDismiss(R.id.tv_vip_close, new BuyVipCloseListener(activity));
        dialog.show();
    }
}
