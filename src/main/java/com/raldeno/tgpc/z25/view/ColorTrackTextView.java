package com.raldeno.tgpc.z25.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A pager tab's title (the favourites screen's four tabs); its colour is set by the screen.
 */
public class ColorTrackTextView extends AppCompatTextView {

    public ColorTrackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
