package com.raldeno.tgpc.z25.view.idiom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * Detail-page scroller. Its only child is a vertical layout: a header first, then the views that
 * stay on screen (the tabs), then the list last. The list is sized to what is left of the screen
 * under the tabs, and an upward drag in the list scrolls the header away before the list moves.
 */
public class CustomNestedScrollView extends NestedScrollView {

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeaderView() {
        return ((ViewGroup) getChildAt(0)).getChildAt(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup content = (ViewGroup) getChildAt(0);
        int last = content.getChildCount() - 1;
        int pinned = 0;
        for (int i = 1; i < last; i++) {
            pinned += content.getChildAt(i).getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = content.getChildAt(last).getLayoutParams();
        int height = getMeasuredHeight() - pinned;
        if (height > 0 && params.height != height) {
            params.height = height;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int left = getHeaderView().getHeight() - getScrollY();
        if (dy > 0 && left > 0) {
            int step = Math.min(dy, left);
            scrollBy(0, step);
            consumed[1] = step;
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }
}
