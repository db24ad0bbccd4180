/*
 * Fills MoreShowActivity's title and list from the inflated view, checking each one's type, and
 * clears them on unbind, which may run only once.
 */
package com.raldeno.tgpc.z25.activity.poetry;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class MoreShowActivity_ViewBinding implements Unbinder {
  public MoreShowActivity target;

  @UiThread
  public MoreShowActivity_ViewBinding(MoreShowActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws when rv_more_show is missing or is not a RecyclerView.
    target.rvMoreShow = Utils.findRequiredViewAsType(source, R.id.rv_more_show, "field 'rvMoreShow'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MoreShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind throws at the check above.
    this.target = null;

    target.tvTitle = null;
    target.rvMoreShow = null;
  }
}
