/*
 * Looks up the RecyclerView with id rlv_detail_words in a WordFragment's inflated layout, stores
 * it in that fragment's detailWords field, and keeps the fragment as target.
 */
package com.raldeno.tgpc.z25.fragment.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class WordFragment_ViewBinding implements Unbinder {
  public WordFragment target;

  @UiThread
  public WordFragment_ViewBinding(WordFragment target, View source) {
    this.target = target;

    target.detailWords = Utils.findRequiredViewAsType(source, R.id.rlv_detail_words, "field 'rlv_detail_words'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
