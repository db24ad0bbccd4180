/*
 * Fills SikuAllTitleActivity's section-list field from the source view on the UI thread, and
 * empties it again in unbind, which can run only once per binding.
 */
package com.raldeno.tgpc.z25.activity.siku;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class SikuAllTitleActivity_ViewBinding implements Unbinder {
  public SikuAllTitleActivity target;

  @UiThread
  public SikuAllTitleActivity_ViewBinding(SikuAllTitleActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView, and names
    // the field in the message.
    target.rlv_siku_title = Utils.findRequiredViewAsType(source, R.id.rlv_siku_title, "field 'rlv_siku_title'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SikuAllTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_siku_title = null;
  }
}
