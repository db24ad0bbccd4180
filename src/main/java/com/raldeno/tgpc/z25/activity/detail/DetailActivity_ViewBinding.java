/*
 * Connects DetailActivity's @BindView fields to the views inside source and later disconnects
 * them. The constructor looks up all eighteen ids through ButterKnife's Utils, which throws if a
 * view is missing or not of the requested class. Because of this, the layout must contain each id
 * with a matching view type. unbind clears the same eighteen fields and drops the target, so after
 * it the views can no longer be reached through the activity's fields.
 */
package com.raldeno.tgpc.z25.activity.detail;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.view.idiom.CustomNestedScrollView;

public class DetailActivity_ViewBinding implements Unbinder {
  public DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    // nested_scrollView must be a CustomNestedScrollView in the layout, not a plain
    // NestedScrollView.
    target.customNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollView, "field 'customNestedScrollView'", CustomNestedScrollView.class);
    target.tv_tab_one = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tv_tab_one'", TextView.class);
    target.tv_tab_two = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tv_tab_two'", TextView.class);
    target.tv_tab_three = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tv_tab_three'", TextView.class);
    target.tv_tab_four = Utils.findRequiredViewAsType(source, R.id.tv_tab_four, "field 'tv_tab_four'", TextView.class);
    // The field name differs from the id: rvDetail is read from rv_zi_detail.
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_zi_detail, "field 'rvDetail'", RecyclerView.class);
    target.tv_detail_bushou = Utils.findRequiredViewAsType(source, R.id.tv_detail_bushou, "field 'tv_detail_bushou'", TextView.class);
    target.tv_detail_bihua = Utils.findRequiredViewAsType(source, R.id.tv_detail_bihua, "field 'tv_detail_bihua'", TextView.class);
    target.tv_detail_wubi = Utils.findRequiredViewAsType(source, R.id.tv_detail_wubi, "field 'tv_detail_wubi'", TextView.class);
    target.tv_detail_bushou_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_bushou_title, "field 'tv_detail_bushou_title'", TextView.class);
    target.tv_detail_bihua_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_bihua_title, "field 'tv_detail_bihua_title'", TextView.class);
    target.tv_detail_wubi_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_wubi_title, "field 'tv_detail_wubi_title'", TextView.class);
    target.img_like = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'img_like'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pinyin_layout = Utils.findRequiredViewAsType(source, R.id.pinyin_layout, "field 'pinyin_layout'", LinearLayout.class);
    target.cl_head = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'cl_head'", ConstraintLayout.class);
    // horizontalScrollViewPinYin is looked up under img_detail_pinyin_bg, and that id must belong
    // to a HorizontalScrollView.
    target.horizontalScrollViewPinYin = Utils.findRequiredViewAsType(source, R.id.img_detail_pinyin_bg, "field 'horizontalScrollViewPinYin'", HorizontalScrollView.class);
    target.ll_detail_pay = Utils.findRequiredViewAsType(source, R.id.ll_detail_pay, "field 'll_detail_pay'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target link is dropped before the fields are reset; the local copy keeps the activity
    // reachable for the resets below.
    this.target = null;

    // The resets cover the same fields the constructor assigned, in the same order.
    target.customNestedScrollView = null;
    target.tv_tab_one = null;
    target.tv_tab_two = null;
    target.tv_tab_three = null;
    target.tv_tab_four = null;
    target.rvDetail = null;
    target.tv_detail_bushou = null;
    target.tv_detail_bihua = null;
    target.tv_detail_wubi = null;
    target.tv_detail_bushou_title = null;
    target.tv_detail_bihua_title = null;
    target.tv_detail_wubi_title = null;
    target.img_like = null;
    target.tv_title = null;
    target.pinyin_layout = null;
    target.cl_head = null;
    target.horizontalScrollViewPinYin = null;
    target.ll_detail_pay = null;
  }
}
