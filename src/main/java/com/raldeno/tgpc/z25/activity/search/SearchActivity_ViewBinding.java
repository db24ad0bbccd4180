/*
 * Connects a SearchActivity to its layout: the constructor finds the input box and the
 * search-history list in the source view and stores them in the activity's fields. unbind clears
 * both fields so the activity no longer holds those views.
 */
package com.raldeno.tgpc.z25.activity.search;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.rlv_search_history = Utils.findRequiredViewAsType(source, R.id.rlv_search_history, "field 'rlv_search_history'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
    target.rlv_search_history = null;
  }
}
