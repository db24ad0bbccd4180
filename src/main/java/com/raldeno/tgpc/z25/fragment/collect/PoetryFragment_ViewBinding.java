/*
 * Binds PoetryFragment's three view fields by id when it is constructed, and clears them in
 * unbind. The Java field names differ from the ids: rvCollection is bound from rv_collection and
 * clNoneData from cl_none_data. The quoted names are the Java fields, used only in the error
 * raised for a missing or mistyped view. A second unbind throws, because the first call clears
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

public class PoetryFragment_ViewBinding implements Unbinder {
  public PoetryFragment target;

  @UiThread
  public PoetryFragment_ViewBinding(PoetryFragment target, View source) {
    this.target = target;

    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", SwipeRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.clNoneData = Utils.findRequiredViewAsType(source, R.id.cl_none_data, "field 'clNoneData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoetryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollection = null;
    target.title = null;
    target.clNoneData = null;
  }
}
