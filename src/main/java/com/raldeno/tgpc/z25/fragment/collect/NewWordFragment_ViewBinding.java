/*
 * Binds NewWordFragment's four view fields by id from the inflated layout, and unbind releases the
 * binding. The constructor fails, naming the quoted field, when a view is missing or has another
 * class. A second unbind throws IllegalStateException, because the first call nulls target.
 */
package com.raldeno.tgpc.z25.fragment.collect;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NewWordFragment_ViewBinding implements Unbinder {
  public NewWordFragment target;

  @UiThread
  public NewWordFragment_ViewBinding(NewWordFragment target, View source) {
    // target is kept only so that unbind can reach the fragment later.
    this.target = target;

    target.rlv_like_zi = Utils.findRequiredViewAsType(source, R.id.rlv_like_zi, "field 'rlv_like_zi'", SwipeRecyclerView.class);
    target.cl_none_data = Utils.findRequiredViewAsType(source, R.id.cl_none_data, "field 'cl_none_data'", ConstraintLayout.class);
    target.tv_none_data = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tv_none_data'", TextView.class);
    target.rl_like_zi = Utils.findRequiredViewAsType(source, R.id.rl_like_zi, "field 'rl_like_zi'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_like_zi = null;
    target.cl_none_data = null;
    target.rl_like_zi = null;
  }
}
