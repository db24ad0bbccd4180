/*
 * Binds HomeFragment's pro badge, per-character idiom list and description text to views in its
 * layout, and nulls them on unbind so the fragment drops its view references.
 */
package com.raldeno.tgpc.z25.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type, with the quoted field
    // name in the message.
    target.iv_pro = Utils.findRequiredViewAsType(source, R.id.iv_pro, "field 'iv_pro'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_idiom, "field 'recyclerView'", RecyclerView.class);
    target.tvIdiomDesc = Utils.findRequiredViewAsType(source, R.id.tv_idiom_desc, "field 'tvIdiomDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Only the first unbind clears the fields; later calls throw because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pro = null;
    target.recyclerView = null;
    target.tvIdiomDesc = null;
  }
}
