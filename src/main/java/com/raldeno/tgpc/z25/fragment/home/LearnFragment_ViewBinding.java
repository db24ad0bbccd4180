/*
 * Assigns the RecyclerView with id rl_learn_title to LearnFragment's field of the same name, and
 * on unbind clears that field and the target reference.
 */
package com.raldeno.tgpc.z25.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class LearnFragment_ViewBinding implements Unbinder {
  public LearnFragment target;

  @UiThread
  public LearnFragment_ViewBinding(LearnFragment target, View source) {
    this.target = target;

    target.rl_learn_title = Utils.findRequiredViewAsType(source, R.id.rl_learn_title, "field 'rl_learn_title'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnFragment target = this.target;
    // Guards against clearing twice: after the first unbind target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_learn_title = null;
  }
}
