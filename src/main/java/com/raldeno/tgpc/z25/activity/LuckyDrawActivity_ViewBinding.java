/*
 * Binds the required rv_draw RecyclerView from the inflated view into the activity and clears it
 * again on unbind.
 */
package com.raldeno.tgpc.z25.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class LuckyDrawActivity_ViewBinding implements Unbinder {
  public LuckyDrawActivity target;

  @UiThread
  public LuckyDrawActivity_ViewBinding(LuckyDrawActivity target, View source) {
    this.target = target;

    // Butterknife throws if the layout lacks rv_draw or it is not a RecyclerView.
    target.rv_draw = Utils.findRequiredViewAsType(source, R.id.rv_draw, "field 'rv_draw'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyDrawActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_draw = null;
  }
}
