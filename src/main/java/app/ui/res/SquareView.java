package app.ui.res;

import android.content.Context;
import android.view.View;

public class SquareView extends View {
    public SquareView(Context context) {
        super(context);
    }

    /**
     * widthMeasureSpec is ignored, so the parent's width limit never constrains this view.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is used for both dimensions.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
