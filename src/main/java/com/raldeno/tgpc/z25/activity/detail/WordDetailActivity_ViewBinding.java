/*
 * Implements ButterKnife's Unbinder for WordDetailActivity: the constructor looks up ten views
 * under a root view and stores them in the activity's fields, and unbind sets those same fields
 * back to null.
 */
package com.raldeno.tgpc.z25.activity.detail;

import android.view.View;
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

public class WordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call.
     */
    public WordDetailActivity target;

    @UiThread
    public WordDetailActivity_ViewBinding(WordDetailActivity target, View source) {
        this.target = target;

        target.customNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollView, "field 'customNestedScrollView'", CustomNestedScrollView.class);
        target.tv_tab_one = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tv_tab_one'", TextView.class);
        target.tv_tab_two = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tv_tab_two'", TextView.class);
        target.tv_tab_three = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tv_tab_three'", TextView.class);
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail_fragment, "field 'rvDetail'", RecyclerView.class);
        target.img_like = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'img_like'", ImageView.class);
        target.word_layout = Utils.findRequiredViewAsType(source, R.id.word_layout, "field 'word_layout'", LinearLayout.class);
        target.pinyin_layout = Utils.findRequiredViewAsType(source, R.id.pinyin_layout, "field 'pinyin_layout'", LinearLayout.class);
        target.cl_head = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'cl_head'", ConstraintLayout.class);
        target.ll_detail_pay = Utils.findRequiredViewAsType(source, R.id.ll_detail_pay, "field 'll_detail_pay'", LinearLayout.class);
    }

    /**
     * The target reference is cleared before the fields, so a second call throws
     * IllegalStateException instead of running twice, and afterwards the activity no longer holds
     * these views.
     */
    @Override
    @CallSuper
    public void unbind() {
        WordDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.customNestedScrollView = null;
        target.tv_tab_one = null;
        target.tv_tab_two = null;
        target.tv_tab_three = null;
        target.rvDetail = null;
        target.img_like = null;
        target.word_layout = null;
        target.pinyin_layout = null;
        target.cl_head = null;
        target.ll_detail_pay = null;
    }
}
