/*
 * Connects SynonymFragment's five view fields to views in its inflated layout and later clears
 * them. The constructor looks up each id in source and assigns the typed view to the fragment
 * field; unbind nulls those fields and its own target reference, so the fragment no longer holds
 * the views.
 */
package com.raldeno.tgpc.z25.fragment.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class SynonymFragment_ViewBinding implements Unbinder {
  public SynonymFragment target;

  @UiThread
  public SynonymFragment_ViewBinding(SynonymFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.tv_synonym_title = Utils.findRequiredViewAsType(source, R.id.tv_synonym_title, "field 'tv_synonym_title'", TextView.class);
    target.tv_antonym_title = Utils.findRequiredViewAsType(source, R.id.tv_antonym_title, "field 'tv_antonym_title'", TextView.class);
    target.rlv_detail_synonym = Utils.findRequiredViewAsType(source, R.id.rlv_detail_synonym, "field 'rlv_detail_synonym'", RecyclerView.class);
    target.rlv_detail_antonym = Utils.findRequiredViewAsType(source, R.id.rlv_detail_antonym, "field 'rlv_detail_antonym'", RecyclerView.class);
    target.none_data = Utils.findRequiredViewAsType(source, R.id.cl_none_data, "field 'none_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynonymFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_synonym_title = null;
    target.tv_antonym_title = null;
    target.rlv_detail_synonym = null;
    target.rlv_detail_antonym = null;
    target.none_data = null;
  }
}
