/*
 * Binds ExampleFragment's five public view fields to views found by id in the inflated source,
 * casting each to its declared type, and nulls them in unbind. A missing view makes the lookup
 * throw IllegalStateException naming the field.
 */
package com.raldeno.tgpc.z25.fragment.idiom;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class ExampleFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment only between construction and unbind.
     */
    public ExampleFragment target;

    @UiThread
    public ExampleFragment_ViewBinding(ExampleFragment target, View source) {
        this.target = target;
        target.scroll_basic = Utils.findRequiredViewAsType(
                source, R.id.scroll_basic, "field 'scroll_basic'", ScrollView.class);
        target.tv_grammar = Utils.findRequiredViewAsType(
                source, R.id.tv_grammar, "field 'tv_grammar'", TextView.class);
        target.tv_none_data = Utils.findRequiredViewAsType(
                source, R.id.tv_none_data, "field 'tv_none_data'", TextView.class);
        target.tv_grammar_title = Utils.findRequiredViewAsType(
                source, R.id.tv_grammar_title, "field 'tv_grammar_title'", TextView.class);
        target.tv_example = Utils.findRequiredViewAsType(
                source, R.id.tv_example, "field 'tv_example'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExampleFragment target = this.target;
        // A repeated unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scroll_basic = null;
        target.tv_grammar = null;
        target.tv_none_data = null;
        target.tv_grammar_title = null;
        target.tv_example = null;
    }
}
