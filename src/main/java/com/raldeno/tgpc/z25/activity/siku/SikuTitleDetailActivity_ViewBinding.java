/*
 * Binds the section screen's title text and book list into SikuTitleDetailActivity on the UI
 * thread, and clears them in unbind, which can run only once.
 */
package com.raldeno.tgpc.z25.activity.siku;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class SikuTitleDetailActivity_ViewBinding implements Unbinder {
  public SikuTitleDetailActivity target;

  @UiThread
  public SikuTitleDetailActivity_ViewBinding(SikuTitleDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // both fields are non-null once the constructor returns.
    target.tv_siku_title = Utils.findRequiredViewAsType(source, R.id.tv_siku_title, "field 'tv_siku_title'", TextView.class);
    target.lv_siku_books = Utils.findRequiredViewAsType(source, R.id.lv_siku_books, "field 'lv_siku_books'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SikuTitleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_siku_title = null;
    target.lv_siku_books = null;
  }
}
