/*
 * Connects SettingFragment's public view fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source, casts where a type is given, and assigns the
 * result; a missing id makes the lookup throw IllegalStateException naming the field. unbind nulls
 * every field it set so the fragment keeps no references to the old views.
 */
package com.raldeno.tgpc.z25.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.raldeno.tgpc.z25.R;

public class SettingFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind, where null marks the binding as released.
     */
    public SettingFragment target;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;
        target.bannerView = Utils.findRequiredViewAsType(
                source, R.id.banneView, "field 'bannerView'", Banner.class);
        target.line_moreapp = Utils.findRequiredViewAsType(
                source, R.id.line_moreapp, "field 'line_moreapp'", LinearLayout.class);
        target.cl_vip_main = Utils.findRequiredViewAsType(
                source, R.id.cl_vip_main, "field 'cl_vip_main'", ConstraintLayout.class);
        target.mClBannerOuter = Utils.findRequiredViewAsType(
                source, R.id.cl_banner_outer, "field 'mClBannerOuter'", ConstraintLayout.class);
        target.mBannerAdClose = Utils.findRequiredViewAsType(
                source, R.id.iv_banner_close, "field 'mBannerAdClose'", ImageView.class);
        target.mBannerAdFlag = Utils.findRequiredViewAsType(
                source, R.id.iv_banner_flag, "field 'mBannerAdFlag'", ImageView.class);
        // mRedPointView is a plain View, so no cast is needed.
        target.mRedPointView = Utils.findRequiredView(source, R.id.red_point_view, "field 'mRedPointView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerView = null;
        target.line_moreapp = null;
        target.cl_vip_main = null;
        target.mClBannerOuter = null;
        target.mBannerAdClose = null;
        target.mBannerAdFlag = null;
        target.mRedPointView = null;
    }
}
