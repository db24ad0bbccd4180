/*
 * Fills IdiomFragment's three view fields from the inflated layout, and clears them again on
 * unbind. The constructor looks up each id in source and fails if the view is missing or has
 * another class. unbind works once and throws on a second call, because the first call nulls
 * target.
 */
package com.raldeno.tgpc.z25.fragment.collect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class IdiomFragment_ViewBinding implements Unbinder {
  public IdiomFragment target;

  @UiThread
  public IdiomFragment_ViewBinding(IdiomFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised for a missing or mistyped
    // view.
    target.rv_like = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rv_like'", SwipeRecyclerView.class);
    target.cl_none_data = Utils.findRequiredViewAsType(source, R.id.cl_none_data, "field 'cl_none_data'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdiomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_like = null;
    target.cl_none_data = null;
    target.title = null;
  }
}
