/*
 * Binds WordFragment's six view fields to views in the inflated layout and clears them again. The
 * constructor looks up each id in source and casts the view to the field's type, failing if a view
 * is missing or has another type. unbind nulls the same fields so the fragment no longer refers to
 * those views; it works once per binding.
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

public class WordFragment_ViewBinding implements Unbinder {
  public WordFragment target;

  @UiThread
  public WordFragment_ViewBinding(WordFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is absent or the view has
    // another type.
    target.rlv_like_ciyu = Utils.findRequiredViewAsType(source, R.id.rlv_like_ciyu, "field 'rlv_like_ciyu'", SwipeRecyclerView.class);
    target.rlv_like_chengyu = Utils.findRequiredViewAsType(source, R.id.rlv_like_chengyu, "field 'rlv_like_chengyu'", SwipeRecyclerView.class);
    target.rl_like_ciyu = Utils.findRequiredViewAsType(source, R.id.rl_like_ciyu, "field 'rl_like_ciyu'", RelativeLayout.class);
    target.rl_like_chengyu = Utils.findRequiredViewAsType(source, R.id.rl_like_chengyu, "field 'rl_like_chengyu'", RelativeLayout.class);
    target.cl_none_data = Utils.findRequiredViewAsType(source, R.id.cl_none_data, "field 'cl_none_data'", ConstraintLayout.class);
    target.tv_none_data = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tv_none_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_like_ciyu = null;
    target.rlv_like_chengyu = null;
    target.rl_like_ciyu = null;
    target.rl_like_chengyu = null;
    target.cl_none_data = null;
    target.tv_none_data = null;
  }
}
