/*
 * Assigns CallWeActivity's six label fields from source by id through ButterKnife's Utils lookups,
 * which throw if a view is missing or is not a TextView.
 */
package com.raldeno.tgpc.z25.activity.about_we;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class CallWeActivity_ViewBinding implements Unbinder {
  public CallWeActivity target;

  @UiThread
  public CallWeActivity_ViewBinding(CallWeActivity target, View source) {
    this.target = target;

    target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tv_copyright'", TextView.class);
    target.Emil_title = Utils.findRequiredViewAsType(source, R.id.Emil_title, "field 'Emil_title'", TextView.class);
    target.Emil_data = Utils.findRequiredViewAsType(source, R.id.Emil_data, "field 'Emil_data'", TextView.class);
    target.together_title = Utils.findRequiredViewAsType(source, R.id.together_title, "field 'together_title'", TextView.class);
    target.together_data = Utils.findRequiredViewAsType(source, R.id.together_data, "field 'together_data'", TextView.class);
    target.tv_set_title = Utils.findRequiredViewAsType(source, R.id.tv_set_title, "field 'tv_set_title'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // unbind only drops the target reference and leaves the activity's label fields as they were
    // set; calling it twice throws IllegalStateException.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
