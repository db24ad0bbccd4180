/*
 * Sizes an image view so its height follows the drawable's aspect ratio at whatever width the
 * parent offers; with no drawable it measures like a plain image view.
 */
package com.raldeno.tgpc.z25.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            //拿到宽
            int width = MeasureSpec.getSize(widthMeasureSpec);
            //按宽高比例算出高度
            float exactHeight = (float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            // Example: a width of 300 with a 400x200 drawable gives 300*200/400 = 150. The width
            // is already an int, so ceil leaves it unchanged and only the height is rounded up.
            int scaledWidth = (int) Math.ceil(width);
            int scaledHeight = (int) Math.ceil(exactHeight);
            setMeasuredDimension(scaledWidth, scaledHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
