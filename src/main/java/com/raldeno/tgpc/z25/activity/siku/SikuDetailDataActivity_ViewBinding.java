/*
 * Binds the chapter screen's four views (title, text, scroll view and like icon) into
 * SikuDetailDataActivity, and clears all four in unbind.
 */
package com.raldeno.tgpc.z25.activity.siku;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class SikuDetailDataActivity_ViewBinding implements Unbinder {
  public SikuDetailDataActivity target;

  @UiThread
  public SikuDetailDataActivity_ViewBinding(SikuDetailDataActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws during construction,
    // so no field is left null once it returns.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.img_like = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'img_like'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SikuDetailDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind work only once; because of @CallSuper, a subclass's
    // unbind must call this one to drop these references.
    this.target = null;

    target.tv_title = null;
    target.tv_data = null;
    target.scrollView = null;
    target.img_like = null;
  }
}
