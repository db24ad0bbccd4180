/*
 * Binds the book screen's title text and chapter list from the source view into
 * SikuBookDetailActivity, and releases them in unbind. Both lookups are required, so a layout
 * missing either id fails at bind time instead of leaving a null field.
 */
package com.raldeno.tgpc.z25.activity.siku;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class SikuBookDetailActivity_ViewBinding implements Unbinder {
  public SikuBookDetailActivity target;

  @UiThread
  public SikuBookDetailActivity_ViewBinding(SikuBookDetailActivity target, View source) {
    this.target = target;

    target.tv_siku_title = Utils.findRequiredViewAsType(source, R.id.tv_siku_title, "field 'tv_siku_title'", TextView.class);
    target.rlv_book_data_title = Utils.findRequiredViewAsType(source, R.id.rlv_book_data_title, "field 'rlv_book_data_title'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SikuBookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws above instead of running
    // again.
    this.target = null;

    target.tv_siku_title = null;
    target.rlv_book_data_title = null;
  }
}
