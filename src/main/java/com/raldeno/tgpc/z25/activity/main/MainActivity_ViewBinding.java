/*
 * Fills MainActivity's three tab labels from the inflated view and clears them on unbind. The
 * constructor must run first, and unbind may run only once.
 */
package com.raldeno.tgpc.z25.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is not a
    // TextView.
    target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    target.tvTabLib = Utils.findRequiredViewAsType(source, R.id.tv_tab_lib, "field 'tvTabLib'", TextView.class);
    target.tvTabSetting = Utils.findRequiredViewAsType(source, R.id.tv_tab_setting, "field 'tvTabSetting'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabHome = null;
    target.tvTabLib = null;
    target.tvTabSetting = null;
  }
}
