/*
 * Binds InterpretationFragment's nine view fields to views in the inflated layout and clears them
 * on unbind. Each lookup fails if its id is missing or the view has another type, so the layout
 * must contain all nine ids.
 */
package com.raldeno.tgpc.z25.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class InterpretationFragment_ViewBinding implements Unbinder {
  public InterpretationFragment target;

  @UiThread
  public InterpretationFragment_ViewBinding(InterpretationFragment target, View source) {
    this.target = target;

    target.tv_interpretation = Utils.findRequiredViewAsType(source, R.id.tv_interpretation, "field 'tv_interpretation'", TextView.class);
    target.scroll_basic = Utils.findRequiredViewAsType(source, R.id.scroll_basic, "field 'scroll_basic'", ScrollView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    target.img_interpretation_pop = Utils.findRequiredViewAsType(source, R.id.img_interpretation_pop, "field 'img_interpretation_pop'", ImageView.class);
    target.img_explain_pop = Utils.findRequiredViewAsType(source, R.id.img_explain_pop, "field 'img_explain_pop'", ImageView.class);
    // The none_data field is bound to the view with id cl_none_data; the field name and the id
    // differ, so renaming either must keep this pairing.
    target.none_data = Utils.findRequiredViewAsType(source, R.id.cl_none_data, "field 'none_data'", ConstraintLayout.class);
    target.tv_interpretation_tile = Utils.findRequiredViewAsType(source, R.id.tv_interpretation_tile, "field 'tv_interpretation_tile'", TextView.class);
    target.tv_explain_title = Utils.findRequiredViewAsType(source, R.id.tv_explain_title, "field 'tv_explain_title'", TextView.class);
    target.line_interpretation = Utils.findRequiredViewAsType(source, R.id.line_interpretation, "field 'line_interpretation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterpretationFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer refers to those views after unbind.
    target.tv_interpretation = null;
    target.scroll_basic = null;
    target.tv_explain = null;
    target.img_interpretation_pop = null;
    target.img_explain_pop = null;
    target.none_data = null;
    target.line_interpretation = null;
  }
}
