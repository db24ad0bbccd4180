/*
 * Handles taps on two expand arrows of an interpretation screen, each toggling its text view
 * between a 7-line and a 99-line cap and turning its arrow. The expanded state is the parity of a
 * click counter kept on the fragment, so the fragment owns the state and this listener only reads
 * and bumps it.
 */
package app.detail.listener;

import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.fragment.detail.InterpretationFragment;

import app.util.Analytics;
import app.ui.main.BaseSearchFragment;

public class InterpretationClickListener implements BaseSearchFragment.ClickListener {

    public final InterpretationFragment fragment;

    @Override
    public void onClick(View v) {
        if (BaseSearchFragment.isFastDoubleClick()) return;

        int viewId = v.getId();
        if (viewId == R.id.img_explain_pop) {

            // An even count, such as 0 or 2, expands to 99 lines and turns the arrow to 180
            // degrees; an odd count collapses to 7 lines and resets the rotation.
            if (fragment.explainClicks % 2 == 0) {
                fragment.tv_explain.setMaxLines(99);
                Analytics.setText(fragment.tv_explain, fragment.explainText);
                v.setRotation(180);

            } else {
                fragment.tv_explain.setMaxLines(7);
                Analytics.setText(fragment.tv_explain, fragment.explainText);

                v.setRotation(0);

            }

            fragment.explainClicks += 1;


        } else if (viewId == R.id.img_interpretation_pop) {

            // The pivot is set to the arrow's centre (integer halves of width and height) so the
            // 180-degree rotation flips it in place.
            v.setPivotX(v.getWidth() / 2);
            v.setPivotY(v.getHeight() / 2);
            if (fragment.interpretationClicks % 2 == 0) {
                fragment.tv_interpretation.setMaxLines(99);
                Analytics.setText(fragment.tv_interpretation, fragment.interpretationText);

                v.setRotation(180);

            } else {
                fragment.tv_interpretation.setMaxLines(7);
                Analytics.setText(fragment.tv_interpretation, fragment.interpretationText);

                v.setRotation(0);

            }


            // Bumped after the branch so the next tap takes the other branch: counts 0, 1, 2 give
            // expand, collapse, expand.
            fragment.interpretationClicks += 1;
            // Scrolls the fragment's scroll_basic to the arrow view's own scroll offsets after the
            // text height changes.
            fragment.scroll_basic.scrollTo(v.getScrollX(), v.getScrollY());


        }

    }

    public InterpretationClickListener(InterpretationFragment fragment) {
        this.fragment = fragment;
    }
}
