/*
 * Toggles the explanation and interpretation sections of a BasicFragment between 5 and 200 visible
 * lines when their arrow images are clicked. Each click rotates the arrow and advances that
 * section's own counter. Clicks on views with any other id do nothing.
 */
package app.view.listener;

import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.fragment.idiom.BasicFragment;

import app.ui.main.BaseSearchFragment;
import app.util.Analytics;

/**
 * 成语详情界面 释义展开/收起点击监听类
 */
public class ToggleExpandListener implements BaseSearchFragment.ClickListener {

    /**
     * Holds the fragment whose text views, scroll view and the two counters explainExpandCount and
     * interpretationExpandCount are read and advanced on every click.
     */
    public final BasicFragment fragment;

    public ToggleExpandListener(BasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_explain_pop) {
            // Centering the pivot makes the 180 degree rotation flip the arrow in place.
            v.setPivotX(v.getWidth() / 2);
            v.setPivotY(v.getHeight() / 2);

            // An even count expands and an odd count collapses: the first click (count 0) shows up
            // to 200 lines, and the second (count 1) returns to 5.
            if (fragment.explainExpandCount % 2 == 0) {
                fragment.tv_explain.setMaxLines(200);
                Analytics.setText(fragment.tv_explain, fragment.explanation);
                v.setRotation(180);
            } else {
                fragment.tv_explain.setMaxLines(5);
                Analytics.setText(fragment.tv_explain, fragment.explanation);
                v.setRotation(0);
            }
            // Scrolls scroll_basic to the clicked view's own scroll offsets, not to the text's
            // position.
            fragment.scroll_basic.scrollTo(v.getScrollX(), v.getScrollY());
            fragment.explainExpandCount++;
        } else if (id == R.id.img_interpretation_pop) {
            v.setPivotX(v.getWidth() / 2);
            v.setPivotY(v.getHeight() / 2);
            
            // Same parity toggle, kept in interpretationExpandCount so this section expands independently of the
            // one above.
            if (fragment.interpretationExpandCount % 2 == 0) {
                fragment.tv_interpretation.setMaxLines(200);
                Analytics.setText(fragment.tv_interpretation, fragment.interpretation);
                v.setRotation(180);
            } else {
                fragment.tv_interpretation.setMaxLines(5);
                Analytics.setText(fragment.tv_interpretation, fragment.interpretation);
                v.setRotation(0);
            }
            fragment.scroll_basic.scrollTo(v.getScrollX(), v.getScrollY());
            fragment.interpretationExpandCount++;
        }
    }
}
