/*
 * Connects seven views of the saved-items screen to MyLikeActivity's fields and later clears them.
 * The constructor finds the clear button, the four tabs, the pager and the indicator image by id
 * under source, checks each type and assigns it. unbind sets them all to null, so the activity
 * must stop using them afterwards. It must be built after the layout exists and unbound at most
 * once.
 */
package com.raldeno.tgpc.z25.activity.like;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.view.ColorTrackTextView;

public class MyLikeActivity_ViewBinding implements Unbinder {
  public MyLikeActivity target;

  @UiThread
  public MyLikeActivity_ViewBinding(MyLikeActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing under source or the view has another class; the
    // quoted text names the field in that error.
    target.ll_clear_all_like = Utils.findRequiredViewAsType(source, R.id.ll_clear_all_like, "field 'll_clear_all_like'", LinearLayout.class);
    target.tvTabOne = Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'tvTabOne'", ColorTrackTextView.class);
    target.tvTabTwo = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'tvTabTwo'", ColorTrackTextView.class);
    target.tvTabThree = Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'tvTabThree'", ColorTrackTextView.class);
    target.tvTabFour = Utils.findRequiredViewAsType(source, R.id.tab_four, "field 'tvTabFour'", ColorTrackTextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_like, "field 'viewPager'", ViewPager.class);
    target.img_tab_line = Utils.findRequiredViewAsType(source, R.id.img_tab_line, "field 'img_tab_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeActivity target = this.target;
    // A repeated unbind sees target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_clear_all_like = null;
    target.tvTabOne = null;
    target.tvTabTwo = null;
    target.tvTabThree = null;
    target.tvTabFour = null;
    target.viewPager = null;
    target.img_tab_line = null;
  }
}
