/*
 * Connects the nine view fields of PoetryDetailActivity to views under a given root by id, and
 * clears them again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which fails with an exception naming the quoted field when a view is missing or has another
 * type. unbind may run only once per binding: it drops the stored target first, so a second call
 * finds null and throws IllegalStateException.
 */
package com.raldeno.tgpc.z25.activity.detail.poetry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.view.idiom.CustomNestedScrollView;

public class PoetryDetailActivity_ViewBinding implements Unbinder {
    public PoetryDetailActivity target;

    @UiThread
    public PoetryDetailActivity_ViewBinding(PoetryDetailActivity target, View source) {
        this.target = target;

        // The quoted strings are what the library reports in its error message, so they should
        // match the field names.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_poetry_title, "field 'tvTitle'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_poetry_author, "field 'tvAuthor'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_poetry_content, "field 'tvContent'", TextView.class);
        target.rvPoetry = Utils.findRequiredViewAsType(source, R.id.rv_poetry_detail, "field 'rvPoetry'", RecyclerView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'ivCollection'", ImageView.class);
        target.tv_detail_basic = Utils.findRequiredViewAsType(source, R.id.tv_detail_basic, "field 'tv_detail_basic'", TextView.class);
        target.tv_appreciation = Utils.findRequiredViewAsType(source, R.id.tv_appreciation, "field 'tv_appreciation'", TextView.class);
        target.tv_author_des = Utils.findRequiredViewAsType(source, R.id.tv_author_des, "field 'tv_author_des'", TextView.class);
        target.customNestedScrollView = Utils.findRequiredViewAsType(source, R.id.custom_scrollView, "field 'customNestedScrollView'", CustomNestedScrollView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PoetryDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields marks the binding as spent, even though the field
        // writes follow.
        this.target = null;


        // Nulling the fields lets go of the views held by the activity; any use of them after
        // unbind sees null.
        target.tvTitle = null;
        target.tvAuthor = null;
        target.tvContent = null;
        target.rvPoetry = null;
        target.ivCollection = null;
        target.tv_detail_basic = null;
        target.tv_appreciation = null;
        target.tv_author_des = null;
        target.customNestedScrollView = null;

    }
}
