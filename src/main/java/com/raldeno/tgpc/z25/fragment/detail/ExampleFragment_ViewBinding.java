/*
 * Looks up ExampleFragment's list and empty-data views by id in the inflated layout, throwing if
 * either is missing or has another type, and nulls both fields on unbind.
 */
package com.raldeno.tgpc.z25.fragment.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class ExampleFragment_ViewBinding implements Unbinder {
  public ExampleFragment target;

  @UiThread
  public ExampleFragment_ViewBinding(ExampleFragment target, View source) {
    this.target = target;

    // The ids here must exist in the fragment's layout; the quoted name is used in the failure
    // message.
    target.rlv_detail_example = Utils.findRequiredViewAsType(source, R.id.rlv_detail_example, "field 'rlv_detail_example'", RecyclerView.class);
    target.cl_none_data = Utils.findRequiredViewAsType(source, R.id.cl_none_data, "field 'cl_none_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExampleFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_detail_example = null;
    target.cl_none_data = null;
  }
}
