/*
 * Connects BriteRaActivity's @BindView fields to the views inside source. The constructor looks up
 * each id through ButterKnife's Utils, which throws when a required view is missing or has the
 * wrong type. unbind later drops the links.
 */
package com.raldeno.tgpc.z25.activity.about_we;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class BriteRaActivity_ViewBinding implements Unbinder {
  public BriteRaActivity target;

  @UiThread
  public BriteRaActivity_ViewBinding(BriteRaActivity target, View source) {
    this.target = target;

    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    target.tv_clause = Utils.findRequiredViewAsType(source, R.id.tv_clause, "field 'tv_clause'", TextView.class);
    target.tv_policy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tv_policy'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
    target.tv_app_version = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tv_app_version'", TextView.class);
    target.mRedPointView = Utils.findRequiredView(source, R.id.red_point_view, "field 'mRedPointView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    BriteRaActivity target = this.target;
    // A second unbind call finds target null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets the name, version and red-point fields of the saved target; the local copy keeps it
    // reachable after this.target is nulled.
    target.tv_app_name = null;
    target.tv_app_version = null;
    target.mRedPointView = null;
  }
}
