/*
 * Watches a wrapped Scroller for start and finish transitions. checkFinished compares isFinished
 * with the cached flag; only when they differ does it update the flag, call onScrollStarted or
 * onScrollFinished, and return true. The hooks here throw NullPointerException, so a subclass has
 * to override them.
 */
package gesture.fling;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 通过Scroller跟踪Fling状态的工具类
 */
public class FlingHelper {
    public ScrollerApi scroller;

    public int startValue;
    public int endValue;
    public int currentValue;
    public int maxDuration = 400;
    public int minDuration = 200;

    /**
     * Starts true, so a check while the scroller is idle reports no change.
     */
    public boolean finished = true;

    public FlingHelper(Context context) {
        scroller = new ScrollerWrapper(context, null);
    }

    public static class ScrollerWrapper implements ScrollerApi {
        public final Scroller scroller;

        public ScrollerWrapper(Context context, Interpolator interpolator) {
            scroller = new Scroller(context, interpolator);
        }
    }

    public interface ScrollerApi {
    }

    public final boolean checkFinished(boolean forceFinished) {

        // The cast requires scroller to still be the ScrollerWrapper the constructor made;
        // assigning another ScrollerApi to the public field makes this throw ClassCastException.
        boolean nowFinished = ((ScrollerWrapper) scroller).scroller.isFinished();

        if (finished != nowFinished) {
            finished = nowFinished;
            if (finished) {
                onScrollFinished(forceFinished);
            } else {
                onScrollStarted();
            }

            return true;
        }

        return false;
    }

    // 由子类实现
    public void onScrollStarted() {
        throw null;
    }

    // 由子类实现
    public void onScrollChanged(int startValue, int endValue, int currentValue, int lastValue) {
        throw null;
    }

    // 由子类实现
    public void onScrollFinished(boolean forceFinished) {
        throw null;
    }
}
