// Stand-in for the TouchEffects library's inflater factory: it adds no touch effect and leaves
// every view to the normal inflation.
package com.lky.toucheffectsmodule.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;

public class TouchEffectsFactory implements LayoutInflater.Factory2 {

    public TouchEffectsFactory() {
    }

    public TouchEffectsFactory(TouchEffectsWholeType type) {
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
