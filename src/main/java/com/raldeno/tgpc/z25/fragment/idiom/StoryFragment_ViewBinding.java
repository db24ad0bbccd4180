/*
 * Binds StoryFragment's views from its inflated layout and gives the two arrow icons click
 * handlers. The handlers switch the source and story texts between a five-line preview and a
 * 200-line expanded form. The constructor writes each view straight into the fragment's fields. It
 * keeps the two clickable views in sourcePopView and storyPopView so that unbind can detach their
 * listeners. unbind is meant to run once, after construction.
 */
package com.raldeno.tgpc.z25.fragment.idiom;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeno.tgpc.z25.R;

import app.util.Analytics;

public class StoryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the binding as already released.
     */
    public StoryFragment fragment;
    /**
     * Held only so unbind can remove the click listener; the handler itself works through the
     * captured fragment parameter.
     */
    public View sourcePopView;
    public View storyPopView;

    @UiThread
    public StoryFragment_ViewBinding(final StoryFragment fragment, View view) {
        this.fragment = fragment;

        fragment.tv_source = Utils.findRequiredViewAsType(view, R.id.tv_source, "field 'tv_source'", TextView.class);
        fragment.tv_story = Utils.findRequiredViewAsType(view, R.id.tv_story, "field 'tv_story'", TextView.class);
        View img_source = Utils.findRequiredView(view, R.id.img_source_pop, "field 'img_source' and method 'moreInterpretationData'");
        fragment.img_source = Utils.castView(img_source, R.id.img_source_pop, "field 'img_source'", ImageView.class);
        sourcePopView = img_source;
        // ButterKnife's debouncing listener drops a click that arrives in quick succession after
        // another, so one tap advances the counter once.
        img_source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The pivot is at the view's centre, so the rotation below flips the arrow in
                // place. The halves use integer division, so a 49-pixel width gives a pivot of 24.
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                float rotation;
                // Even click counts expand the text, odd ones collapse it again
                if (fragment.sourceExpandCount % 2 == 0) {
                    // With a count of 0 this branch allows 200 lines and turns the arrow 180
                    // degrees. The increment below makes the count 1, so the next tap takes the
                    // five-line branch and resets the rotation to 0.
                    fragment.tv_source.setMaxLines(200);
                    Analytics.setText(fragment.tv_source, fragment.source);
                    rotation = 180.0F;
                } else {
                    fragment.tv_source.setMaxLines(5);
                    Analytics.setText(fragment.tv_source, fragment.source);
                    rotation = 0.0F;
                }
                v.setRotation(rotation);
                // Scrolls to the current offsets, so the visible position is reapplied rather than
                // moved.
                fragment.scroll_basic.scrollTo(fragment.scroll_basic.getScrollX(), fragment.scroll_basic.getScrollY());
                // Incremented last so that the parity test above sees the state from before this
                // tap.
                fragment.sourceExpandCount++;
            }
        });
        View img_story = Utils.findRequiredView(view, R.id.img_story_pop, "field 'img_story' and method 'moreExplainData'");
        fragment.img_story = Utils.castView(img_story, R.id.img_story_pop, "field 'img_story'", ImageView.class);
        storyPopView = img_story;
        // Mirrors the source handler but uses storyExpandCount and tv_story. The two counters are
        // independent, so each panel toggles on its own.
        img_story.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                float rotation;
                // Even click counts expand the text, odd ones collapse it again
                if (fragment.storyExpandCount % 2 == 0) {
                    fragment.tv_story.setMaxLines(200);
                    Analytics.setText(fragment.tv_story, fragment.story);
                    rotation = 180.0F;
                } else {
                    fragment.tv_story.setMaxLines(5);
                    Analytics.setText(fragment.tv_story, fragment.story);
                    rotation = 0.0F;
                }
                v.setRotation(rotation);
                fragment.scroll_basic.scrollTo(fragment.scroll_basic.getScrollX(), fragment.scroll_basic.getScrollY());
                fragment.storyExpandCount++;
            }
        });
        // Bound after both listeners are attached, which works because the handlers read
        // fragment.scroll_basic only when clicked.
        fragment.scroll_basic = Utils.findRequiredViewAsType(view, R.id.scroll_basic, "field 'scroll_basic'", ScrollView.class);
        fragment.none_data = Utils.findRequiredViewAsType(view, R.id.tv_none_data, "field 'none_data'", TextView.class);

        fragment.tv_source_title = Utils.findRequiredViewAsType(view, R.id.tv_source_title, "field 'tv_source_title'", TextView.class);
        fragment.tv_story_title = Utils.findRequiredViewAsType(view, R.id.tv_story_title, "field 'tv_story_title'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StoryFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any second unbind call hits the exception above.
        this.fragment = null;

        target.tv_source = null;
        target.tv_story = null;
        target.img_source = null;
        target.img_story = null;
        target.scroll_basic = null;
        target.none_data = null;
        target.tv_source_title = null;
        target.tv_story_title = null;

        // The listeners capture the fragment, so leaving them attached would keep it reachable
        // through these views.
        sourcePopView.setOnClickListener(null);
        sourcePopView = null;
        storyPopView.setOnClickListener(null);
        storyPopView = null;
    }
}
