package com.raldeno.tgpc.z25.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.about_we.BriteRaActivity;
import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.pay.PayHelper;
import app.ui.main.BaseSearchActivity;
import app.ui.main.BaseSearchFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /** Holds the settings tab, as the main screen (another issue) will. */
    public static class Host extends BFYBaseActivity {
        @Override
        public int getBaseLayout() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onPrepareCreate() {
        }

        @Override
        public void initBaseView(Bundle savedInstanceState) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
        }

        @Override
        public void initAnylayerShow() {
        }
    }

    private ActivityController<Host> controller;

    @Before
    public void setUp() {
        PreferenceUtil.put("is_pro", false);
        PreferenceUtil.put("isShowMoreApp", true);
        PreferenceUtil.put("localPrivacyPolicy", 0);
    }

    private Host startTab() {
        controller = Robolectric.buildActivity(Host.class).setup();
        return controller.get();
    }

    private Intent click(Host host, int id) {
        BaseSearchFragment.lastClickTime = 0;
        host.findViewById(id).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void rowsFireTheirIntentsAndTheBannerStaysHiddenWithoutPictures() {
        Host host = startTab();
        assertEquals(View.GONE, host.findViewById(R.id.banneView).getVisibility());

        Intent share = click(host, R.id.line_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertTrue(click(host, R.id.line_good).getDataString().startsWith("market://details?id="));
        assertEquals(Intent.ACTION_VIEW, click(host, R.id.line_moreapp).getAction());
        assertEquals(Intent.ACTION_VIEW, click(host, R.id.line_user).getAction());
        assertEquals(BriteRaActivity.class.getName(), click(host, R.id.line_about).getComponent().getClassName());

        View close = host.findViewById(R.id.iv_banner_close);
        click(host, R.id.iv_banner_close);
        assertNull(close.getParent());
        assertFalse(PreferenceUtil.getBoolean("isShowMoreApp", true));
    }

    @Test
    public void buyingStaysUnpaidUntilAPaymentIsReportedThenReturns17() {
        Host host = startTab();
        BaseSearchFragment.lastClickTime = 0;
        host.findViewById(R.id.cl_vip_main).performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(1044, request.requestCode);
        assertEquals("setPage", request.intent.getStringExtra("source"));

        BuyVipActivity buy = Robolectric.buildActivity(BuyVipActivity.class, request.intent).setup().get();
        assertEquals("¥29", ((TextView) buy.findViewById(R.id.tv_price)).getText().toString());
        BaseSearchActivity.lastClickTime = 0;
        buy.findViewById(R.id.tv_buy).performClick();
        assertFalse(PreferenceUtil.getBoolean("is_pro", false));
        assertFalse(buy.isFinishing());

        PayHelper.completePaymentForTest();
        assertTrue(PreferenceUtil.getBoolean("is_pro", false));
        BaseSearchActivity.lastClickTime = 0;
        buy.findViewById(R.id.tv_vip_close).performClick();
        assertEquals(17, shadowOf(buy).getResultCode());
        assertTrue(buy.isFinishing());

        controller.pause().resume();
        assertEquals(View.GONE, host.findViewById(R.id.cl_vip_main).getVisibility());
    }

    @Test
    public void openingThePrivacyPolicyClearsTheRedDot() {
        // The remote policy version (0 here) is newer than the one last opened.
        PreferenceUtil.put("localPrivacyPolicy", -1);
        Host host = startTab();
        assertEquals(View.VISIBLE, host.findViewById(R.id.red_point_view).getVisibility());

        BriteRaActivity about = Robolectric.buildActivity(BriteRaActivity.class, click(host, R.id.line_about)).setup().get();
        BaseSearchActivity.lastClickTime = 0;
        about.findViewById(R.id.line_policy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
        about.finish(); // the tab opens About only when it is not already on top

        controller.pause().resume();
        assertEquals(View.GONE, host.findViewById(R.id.red_point_view).getVisibility());
    }
}
