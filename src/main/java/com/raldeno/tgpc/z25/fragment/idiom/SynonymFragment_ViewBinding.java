/*
 * Looks up the eight views that SynonymFragment declares with @BindView and assigns them to its
 * public fields. findRequiredViewAsType fails if an id is missing or the view has another type. No
 * listeners are attached, so unbind only has to null the fields and its own reference.
 */
package com.raldeno.tgpc.z25.fragment.idiom;

import android.view.View;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

public class SynonymFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    public SynonymFragment fragment;

    @UiThread
    public SynonymFragment_ViewBinding(SynonymFragment fragment, View view) {
        this.fragment = fragment;

        // The description string only feeds the error message raised when the view is absent or
        // has the wrong class.
        fragment.gv_synonym = Utils.findRequiredViewAsType(view, R.id.gv_synonym, "field 'gv_synonym'", GridView.class);
        fragment.gv_antonym = Utils.findRequiredViewAsType(view, R.id.gv_antonym, "field 'gv_antonym'", GridView.class);
        fragment.none_data = Utils.findRequiredViewAsType(view, R.id.tv_none_data, "field 'none_data'", TextView.class);
        fragment.scroll_basic = Utils.findRequiredViewAsType(view, R.id.scroll_basic, "field 'scroll_basic'", ScrollView.class);

        fragment.tv_none_synonym = Utils.findRequiredViewAsType(view, R.id.tv_none_synonym, "field 'tv_none_synonym'", TextView.class);
        fragment.tv_none_antonym = Utils.findRequiredViewAsType(view, R.id.tv_none_antonym, "field 'tv_none_antonym'", TextView.class);

        fragment.tv_antonym_title = Utils.findRequiredViewAsType(view, R.id.tv_antonym_title, "field 'tv_antonym_title'", TextView.class);
        fragment.tv_synonym_title = Utils.findRequiredViewAsType(view, R.id.tv_synonym_title, "field 'tv_synonym_title'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SynonymFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the state check above trips on any repeat call.
        this.fragment = null;


        target.gv_synonym = null;
        target.gv_antonym = null;
        target.none_data = null;
        target.scroll_basic = null;
        target.tv_none_synonym = null;
        target.tv_none_antonym = null;
        target.tv_antonym_title = null;
        target.tv_synonym_title = null;
    }
}
