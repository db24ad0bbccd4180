/*
 * Fills LikeSikuFragment's rlv_like_siku field from the inflated view during construction, using
 * findRequiredViewAsType. That lookup throws when the rlv_like_siku id is absent or the view there
 * is not a SwipeRecyclerView, naming the field in its message.
 */
package com.raldeno.tgpc.z25.fragment.like;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LikeSikuFragment_ViewBinding implements Unbinder {
  public LikeSikuFragment fragment;

  @UiThread
  public LikeSikuFragment_ViewBinding(LikeSikuFragment fragment, View source) {
    this.fragment = fragment;

    fragment.rlv_like_siku = Utils.findRequiredViewAsType(source, R.id.rlv_like_siku, "field 'rlv_like_siku'", SwipeRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
