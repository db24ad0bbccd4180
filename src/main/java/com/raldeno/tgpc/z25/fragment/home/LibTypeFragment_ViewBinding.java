/*
 * Binds LibTypeFragment's rvLibType list to the view with id rv_lib_type, and clears it on unbind.
 */
package com.raldeno.tgpc.z25.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class LibTypeFragment_ViewBinding implements Unbinder {
  public LibTypeFragment target;

  @UiThread
  public LibTypeFragment_ViewBinding(LibTypeFragment target, View source) {
    this.target = target;

    target.rvLibType = Utils.findRequiredViewAsType(source, R.id.rv_lib_type, "field 'rvLibType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibTypeFragment target = this.target;
    // A repeated unbind throws, because the first call nulls target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLibType = null;
  }
}
