/*
 * Fills SplashActivity's ad container from the inflated view and releases it on unbind, which may
 * run only once.
 */
package com.raldeno.tgpc.z25.activity.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Throws when source has no fl_splash_ad or that view is not a FrameLayout.
    target.flSplashAd = Utils.findRequiredViewAsType(source, R.id.fl_splash_ad, "field 'flSplashAd'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field, so a repeated unbind hits the check above.
    this.target = null;

    target.flSplashAd = null;
  }
}
