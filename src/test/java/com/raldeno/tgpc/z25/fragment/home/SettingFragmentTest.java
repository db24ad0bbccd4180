/*
 * Drives the settings tab of MainActivity under Robolectric against LocalServer: each row's click,
 * the banner, the VIP purchase and the privacy-policy red dot. startTab builds the main screen and
 * switches to the tab, keeping the controller so a test can pause and resume the screen to make it
 * refresh. Clicks inside the tab go through click, which zeros the fragment's lastClickTime and
 * returns the intent the click started. setUp fixes the preferences the tab reads: not pro, the
 * more-apps banner on, and the last opened policy version 0.
 */
package com.raldeno.tgpc.z25.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.about_we.BriteRaActivity;
import com.raldeno.tgpc.z25.activity.main.MainActivity;
import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.pay.PayHelper;
import app.ui.main.BaseSearchActivity;
import app.ui.main.BaseSearchFragment;
import localserver.LocalServer;
import testsupport.UiResult;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Kept from startTab so a test can run the main screen through pause and resume after another
     * screen has changed preferences.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        LocalServer.startForApp();
        // The home tab, shown first, prepares the idiom's recording.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PreferenceUtil.put("is_pro", false);
        PreferenceUtil.put("isShowMoreApp", true);
        PreferenceUtil.put("localPrivacyPolicy", 0);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Takes the answers of fetches the tab left running, before the next test's environment is
        // set up.
        UiResult.finishFetches();
    }

    /** The main screen, on its settings tab. */
    private MainActivity startTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The tab button is a field of the activity, so the activity's lastClickTime is zeroed
        // here, while rows inside the fragment use BaseSearchFragment's.
        BaseSearchActivity.lastClickTime = 0;
        controller.get().tvTabSetting.performClick();
        return controller.get();
    }

    private Intent click(MainActivity host, int id) {
        BaseSearchFragment.lastClickTime = 0;
        host.findViewById(id).performClick();
        // Null when the click started no screen, and some callers dereference the result at once.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void rowsFireTheirIntentsAndTheBannerStaysHiddenWithoutPictures() {
        MainActivity host = startTab();
        assertEquals(View.GONE, host.findViewById(R.id.banneView).getVisibility());

        Intent share = click(host, R.id.line_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share wraps an ACTION_SEND intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertTrue(click(host, R.id.line_good).getDataString().startsWith("market://details?id="));
        assertEquals(Intent.ACTION_VIEW, click(host, R.id.line_moreapp).getAction());
        assertEquals(Intent.ACTION_VIEW, click(host, R.id.line_user).getAction());
        assertEquals(BriteRaActivity.class.getName(), click(host, R.id.line_about).getComponent().getClassName());

        // Taken before the click, since afterwards the view is no longer in the tree to be found.
        View close = host.findViewById(R.id.iv_banner_close);
        click(host, R.id.iv_banner_close);
        assertNull(close.getParent());
        // Closing also stores isShowMoreApp as false.
        assertFalse(PreferenceUtil.getBoolean("isShowMoreApp", true));
    }

    @Test
    public void aBannerPageShowsThePictureAtItsUrl() throws InterruptedException {
        MainActivity host = startTab();
        // A plain activity to host the picture view the loader creates.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "android.resource://" + host.getPackageName() + "/" + R.mipmap.detail_like;
        // BannerImageLoader is an inner class, so it is created through the fragment instance with
        // a qualified new.
        ImageView picture = (ImageView) host.settingFragment.new BannerImageLoader().createView(page, 0, url);
        page.setContentView(picture);
        // The drawable is set only once the load ends, so the looper runs until it is there, for
        // 15 s at most.
        UiResult.waitFor(() -> picture.getDrawable() != null);
    }

    @Test
    public void buyingStaysUnpaidUntilAPaymentIsReportedThenReturns17() {
        MainActivity host = startTab();
        BaseSearchFragment.lastClickTime = 0;
        host.findViewById(R.id.cl_vip_main).performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // The VIP row starts a screen for a result, with request code 1044 and source setPage.
        assertEquals(1044, request.requestCode);
        assertEquals("setPage", request.intent.getStringExtra("source"));

        BuyVipActivity buy = Robolectric.buildActivity(BuyVipActivity.class, request.intent).setup().get();
        assertEquals("¥29", ((TextView) buy.findViewById(R.id.tv_price)).getText().toString());
        BaseSearchActivity.lastClickTime = 0;
        buy.findViewById(R.id.tv_buy).performClick();
        // Tapping buy alone changes nothing: is_pro stays false and the screen stays open until a
        // payment is reported.
        assertFalse(PreferenceUtil.getBoolean("is_pro", false));
        assertFalse(buy.isFinishing());

        // PayHelper's test hook reports a completed payment, which sets is_pro.
        PayHelper.completePaymentForTest();
        assertTrue(PreferenceUtil.getBoolean("is_pro", false));
        BaseSearchActivity.lastClickTime = 0;
        buy.findViewById(R.id.tv_vip_close).performClick();
        assertEquals(17, shadowOf(buy).getResultCode());
        assertTrue(buy.isFinishing());

        // Pause and resume let the tab refresh, and now that the user is pro it hides the VIP row.
        controller.pause().resume();
        assertEquals(View.GONE, host.findViewById(R.id.cl_vip_main).getVisibility());
    }

    @Test
    public void openingThePrivacyPolicyClearsTheRedDot() {
        // The remote policy version (0 here) is newer than the one last opened.
        PreferenceUtil.put("localPrivacyPolicy", -1);
        MainActivity host = startTab();
        assertEquals(View.VISIBLE, host.findViewById(R.id.red_point_view).getVisibility());

        // The about row's intent opens BriteRaActivity as the click would.
        BriteRaActivity about = Robolectric.buildActivity(BriteRaActivity.class, click(host, R.id.line_about)).setup().get();
        BaseSearchActivity.lastClickTime = 0;
        about.findViewById(R.id.line_policy).performClick();
        // Opening the policy with ACTION_VIEW is what clears the dot once the tab refreshes.
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
        about.finish(); // the tab opens About only when it is not already on top

        controller.pause().resume();
        assertEquals(View.GONE, host.findViewById(R.id.red_point_view).getVisibility());
    }

    /** The home tabs no screen hosts: their one view is bound, and let go on unbind. */
    @Test
    public void theLearnAndCenterTabsLetTheirViewGoOnUnbind() {
        // A plain activity, used only as the context for inflating.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LearnFragment learn = new LearnFragment();
        // Bound straight to views inflated with no parent, since neither fragment is attached to a
        // screen.
        Unbinder learnViews = ButterKnife.bind(learn, LayoutInflater.from(page).inflate(R.layout.fragment_learn, null));
        CenterFragment center = new CenterFragment();
        Unbinder centerViews = ButterKnife.bind(center, LayoutInflater.from(page).inflate(R.layout.fragment_center, null));
        learnViews.unbind();
        centerViews.unbind();
        // ButterKnife's unbind sets the bound view fields to null.
        assertNull(learn.rl_learn_title);
        assertNull(center.netword_view);
    }
}
