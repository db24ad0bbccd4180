/*
 * Dispatches taps on the settings screen after dropping fast repeated taps. Share, rating,
 * more-apps and feedback go through BFYMethod, about and VIP open their activities, and the banner
 * close button hides the more-apps banner. Each entry except banner close returns without acting
 * when ActivityUtils reports a matching activity already on top, which is WebActivity for the four
 * BFYMethod entries.
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.activity.WebActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.about_we.BriteRaActivity;
import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;
import com.raldeno.tgpc.z25.fragment.home.SettingFragment;

import com.blankj.utilcode.util.ActivityUtils;
import app.util.Analytics;
import app.ui.main.BaseSearchFragment;

public class SettingClickListener implements BaseSearchFragment.ClickListener {

    public final SettingFragment fragment;

    @Override
    public void onClick(View v) {

        if (BaseSearchFragment.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.line_share:
                // These four entries all skip when ActivityUtils.getTopActivity() is already a
                // WebActivity.
                if (ActivityUtils.getTopActivity() instanceof WebActivity) return;
                BFYMethod.share(fragment.getContext());
                break;
            case R.id.line_good:
                if (ActivityUtils.getTopActivity() instanceof WebActivity) return;
                BFYMethod.score(fragment.getContext());
                break;
            case R.id.line_moreapp:
                if (ActivityUtils.getTopActivity() instanceof WebActivity) return;
                // Both URL entries cast the host activity to BFYBaseActivity, so a different host
                // would throw a ClassCastException.
                BFYMethod.openUrl((BFYBaseActivity) fragment.getActivity(), UrlType.UrlTypeMoreApp);
                break;
            case R.id.line_user:
                if (ActivityUtils.getTopActivity() instanceof WebActivity) return;
                BFYMethod.openUrl((BFYBaseActivity) fragment.getActivity(), UrlType.UrlTypeFeedBack);
                break;
            case R.id.line_about://关于我们
                if (ActivityUtils.getTopActivity() instanceof BriteRaActivity) return;
                Intent intent = new Intent(fragment.getContext(), BriteRaActivity.class);
                fragment.startActivity(intent);
                break;
            case R.id.cl_vip_main://VIP
                if (ActivityUtils.getTopActivity() instanceof BuyVipActivity) return;
                Analytics.logEvent(fragment.getActivity(), "012_1.0.0_setting1");
                Intent detailIntent = new Intent(fragment.getContext(), BuyVipActivity.class);
                // "setPage" marks the settings page as the source, where the home screen passes
                // "home".
                detailIntent.putExtra("source", "setPage");
                // Started from the host activity rather than the fragment, so the result for
                // request code 1044 is delivered to the activity's result callback.
                fragment.requireActivity().startActivityForResult(detailIntent, 1044);
                break;
            case R.id.iv_banner_close://广告
                fragment.hideMoreAppBanner();
                // Writes isShowMoreApp as false to preferences, so hiding the banner is recorded
                // beyond this tap.
                PreferenceUtil.put("isShowMoreApp", false);
                break;
        }

    }

    public SettingClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }
}
