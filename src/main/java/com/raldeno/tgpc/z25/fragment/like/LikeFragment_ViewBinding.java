/*
 * Binds LikeFragment's single SwipeRecyclerView from the inflated layout into its rlv_like_zi
 * field. findRequiredViewAsType throws if that id is missing or the view found there is not a
 * SwipeRecyclerView.
 */
package com.raldeno.tgpc.z25.fragment.like;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LikeFragment_ViewBinding implements Unbinder {
  public LikeFragment fragment;

  @UiThread
  public LikeFragment_ViewBinding(LikeFragment fragment, View source) {
    this.fragment = fragment;

    // The quoted field description appears only in the error raised when the lookup fails.
    fragment.rlv_like_zi = Utils.findRequiredViewAsType(source, R.id.rlv_like_zi, "field 'rlv_like_zi'", SwipeRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
