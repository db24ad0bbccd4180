/*
 * Binds BasicFragment's eight public view fields to views found by id in the inflated source,
 * casting each to its declared type, and releases them in unbind. A missing or wrongly typed view
 * makes the lookup throw IllegalStateException rather than leave a null field, so while bound the
 * fragment can use these fields without null checks. unbind clears target first and then every
 * field, after which the fragment must not touch them.
 */
package com.raldeno.tgpc.z25.fragment.idiom;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class BasicFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the binding as already released.
     */
    public BasicFragment target;

    @UiThread
    public BasicFragment_ViewBinding(BasicFragment target, View source) {
        this.target = target;
        target.tv_interpretation = Utils.findRequiredViewAsType(
                source, R.id.tv_interpretation, "field 'tv_interpretation'", TextView.class);
        target.scroll_basic = Utils.findRequiredViewAsType(
                source, R.id.scroll_basic, "field 'scroll_basic'", ScrollView.class);
        target.tv_explain = Utils.findRequiredViewAsType(
                source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        target.img_interpretation_pop = Utils.findRequiredViewAsType(
                source, R.id.img_interpretation_pop, "field 'img_interpretation_pop'", ImageView.class);
        target.img_explain_pop = Utils.findRequiredViewAsType(
                source, R.id.img_explain_pop, "field 'img_explain_pop'", ImageView.class);
        target.none_data = Utils.findRequiredViewAsType(
                source, R.id.tv_none_data, "field 'none_data'", TextView.class);
        target.tv_interpretation_tile = Utils.findRequiredViewAsType(
                source, R.id.tv_interpretation_tile, "field 'tv_interpretation_tile'", TextView.class);
        target.tv_explain_title = Utils.findRequiredViewAsType(
                source, R.id.tv_explain_title, "field 'tv_explain_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasicFragment target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_interpretation = null;
        target.scroll_basic = null;
        target.tv_explain = null;
        target.img_interpretation_pop = null;
        target.img_explain_pop = null;
        target.none_data = null;
        target.tv_interpretation_tile = null;
        target.tv_explain_title = null;
    }
}
