/*
 * Binds IdiomFragment's single RecyclerView field to the rlv_detail_idiom view of the inflated
 * layout, casting it to RecyclerView, and keeps the fragment as target.
 */
package com.raldeno.tgpc.z25.fragment.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class IdiomFragment_ViewBinding implements Unbinder {
  public IdiomFragment target;

  @UiThread
  public IdiomFragment_ViewBinding(IdiomFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks rlv_detail_idiom.
    target.rlv_detail_idiom = Utils.findRequiredViewAsType(source, R.id.rlv_detail_idiom, "field 'rlv_detail_idiom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
