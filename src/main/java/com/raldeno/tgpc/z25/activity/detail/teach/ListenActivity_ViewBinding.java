/*
 * Connects six views of the listen screen's layout to fields of ListenActivity, and later clears
 * them. The constructor looks up each view by id under source, checks its type and stores it in
 * the target. unbind drops the target and sets every field back to null. The constructor must run
 * after the layout has been inflated, and unbind may run only once.
 */
package com.raldeno.tgpc.z25.activity.detail.teach;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class ListenActivity_ViewBinding implements Unbinder {
  public ListenActivity target;

  @UiThread
  public ListenActivity_ViewBinding(ListenActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists under source or if the view is not of the
    // given class; the quoted text names the field in that error.
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'clNoData'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.rvListen = Utils.findRequiredViewAsType(source, R.id.rv_listen, "field 'rvListen'", RecyclerView.class);
    target.tvCountBackWards = Utils.findRequiredViewAsType(source, R.id.tv_count_backwards, "field 'tvCountBackWards'", TextView.class);
    target.tvStartListen = Utils.findRequiredViewAsType(source, R.id.tv_start_listen, "field 'tvStartListen'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenActivity target = this.target;
    // A second unbind finds target already null and throws, so cleanup can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clNoData = null;
    target.tvTitle = null;
    target.rvListen = null;
    target.tvCountBackWards = null;
    target.tvStartListen = null;
    target.seekBar = null;
  }
}
