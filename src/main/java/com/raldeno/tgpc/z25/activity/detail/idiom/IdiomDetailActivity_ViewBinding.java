/*
 * Connects IdiomDetailActivity's @BindView fields to views in an inflated hierarchy. The
 * constructor looks up each of the thirteen ids in source and stores the typed view in the
 * matching public field. unbind() later sets the same fields to null and can run only once per
 * binding.
 */
package com.raldeno.tgpc.z25.activity.detail.idiom;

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

public class IdiomDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); null marks a binding that was already cleared.
     */
    public IdiomDetailActivity target;

    @UiThread
    public IdiomDetailActivity_ViewBinding(IdiomDetailActivity target, View source) {
        this.target = target;

        target.tv_detail_basic = Utils.findRequiredViewAsType(source, R.id.tv_detail_basic, "field 'tv_detail_basic'", TextView.class);
        target.tv_detail_derivation = Utils.findRequiredViewAsType(source, R.id.tv_detail_derivation, "field 'tv_detail_derivation'", TextView.class);
        target.tv_detail_story = Utils.findRequiredViewAsType(source, R.id.tv_detail_story, "field 'tv_detail_story'", TextView.class);
        target.tv_detail_synonym = Utils.findRequiredViewAsType(source, R.id.tv_detail_synonym, "field 'tv_detail_synonym'", TextView.class);
        target.tv_detail_example = Utils.findRequiredViewAsType(source, R.id.tv_detail_example, "field 'tv_detail_example'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_idiom_detail, "field 'recyclerView'", RecyclerView.class);
        target.img_like = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'img_like'", ImageView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", ConstraintLayout.class);
        target.img_detail_pay = Utils.findRequiredViewAsType(source, R.id.img_detail_pay, "field 'img_detail_pay'", ImageView.class);
        target.word_layout = Utils.findRequiredViewAsType(source, R.id.word_layout, "field 'word_layout'", LinearLayout.class);
        target.pinyin_layout = Utils.findRequiredViewAsType(source, R.id.pinyin_layout, "field 'pinyin_layout'", LinearLayout.class);
        target.cl_head = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'cl_head'", ConstraintLayout.class);
        target.customNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'customNestedScrollView'", CustomNestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IdiomDetailActivity idiomDetailActivity = this.target;
        // A second unbind() throws here instead of silently clearing nothing.
        if (idiomDetailActivity == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind() fail at the check above.
        this.target = null;

        idiomDetailActivity.tv_detail_basic = null;
        idiomDetailActivity.tv_detail_derivation = null;
        idiomDetailActivity.tv_detail_story = null;
        idiomDetailActivity.tv_detail_synonym = null;
        idiomDetailActivity.tv_detail_example = null;
        idiomDetailActivity.recyclerView = null;
        idiomDetailActivity.img_like = null;
        idiomDetailActivity.rl = null;
        idiomDetailActivity.img_detail_pay = null;
        idiomDetailActivity.word_layout = null;
        idiomDetailActivity.pinyin_layout = null;
        idiomDetailActivity.cl_head = null;
        idiomDetailActivity.customNestedScrollView = null;
    }
}
