/*
 * Looks up LookupActivity's three tab labels and its two sectioned lists in the inflated view,
 * checking each against its declared type, and clears all five references on unbind. The
 * constructor must run before unbind, and a second unbind throws.
 */
package com.raldeno.tgpc.z25.activity.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

import app.widget.section.SectionedRecyclerView;

public class LookupActivity_ViewBinding implements Unbinder {
  public LookupActivity target;

  @UiThread
  public LookupActivity_ViewBinding(LookupActivity target, View source) {
    this.target = target;

    target.tv_lookup_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_lookup_pinyin, "field 'tv_lookup_pinyin'", TextView.class);
    target.tv_lookup_bushou = Utils.findRequiredViewAsType(source, R.id.tv_lookup_bushou, "field 'tv_lookup_bushou'", TextView.class);
    target.tv_lookup_bihua = Utils.findRequiredViewAsType(source, R.id.tv_lookup_bihua, "field 'tv_lookup_bihua'", TextView.class);
    // Needs a SectionedRecyclerView under left_list_view. A missing view, or one of another type,
    // throws at once.
    target.left_list_view = Utils.findRequiredViewAsType(source, R.id.left_list_view, "field 'left_list_view'", SectionedRecyclerView.class);
    target.content_list_view = Utils.findRequiredViewAsType(source, R.id.content_list_view, "field 'content_list_view'", SectionedRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LookupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the check above catches any repeat call.
    this.target = null;

    target.tv_lookup_pinyin = null;
    target.tv_lookup_bushou = null;
    target.tv_lookup_bihua = null;
    target.left_list_view = null;
    target.content_list_view = null;
  }
}
