/*
 * Assigns the ConstraintLayout with id netword_view from a CenterFragment's layout to its
 * netword_view field, and clears that field and the target on unbind.
 */
package com.raldeno.tgpc.z25.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class CenterFragment_ViewBinding implements Unbinder {
  public CenterFragment target;

  @UiThread
  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    target.netword_view = Utils.findRequiredViewAsType(source, R.id.netword_view, "field 'netword_view'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    // Throws on a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.netword_view = null;
  }
}
