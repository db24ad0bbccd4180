package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * A callback's answer: set by the callback, awaited by the test while it runs the main looper
 * (where runOnUiThread and the Rx main-thread scheduler post their work).
 */
public final class UiResult<T> {

    private volatile boolean done;
    private volatile boolean onUiThread;
    private volatile T value;

    public void set(T value) {
        this.value = value;
        onUiThread = Looper.myLooper() == Looper.getMainLooper();
        done = true;
    }

    public T await() throws InterruptedException {
        waitFor(() -> done);
        assertTrue("the callback answered on the UI thread", onUiThread);
        return value;
    }

    /**
     * Runs the main looper, its clock moving on, until what a screen waits for (an answer from the
     * local server, a worker thread's post) has come, 15 s at most.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("done in time", done.getAsBoolean());
    }

    /**
     * Waits for the fetcher threads a test left running (a page binding a section starts one) and
     * runs their answers while this test's environment still stands, so that none lands in the next.
     * An answer may start another fetcher, so this goes on until none is left; a thread that has
     * just started and shows no frame yet counts as one.
     */
    public static void finishFetches() throws InterruptedException {
        boolean waited = true;
        for (int round = 0; waited && round < 10; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            waited = false;
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                if (isFetch(entry.getKey(), entry.getValue())) {
                    entry.getKey().join(15000);
                    waited = true;
                }
            }
        }
    }

    private static boolean isFetch(Thread thread, StackTraceElement[] frames) {
        if (frames.length == 0) {
            return thread.isAlive() && thread.getName().startsWith("Thread-");
        }
        for (StackTraceElement frame : frames) {
            if (frame.getClassName().startsWith("app.fetch.")) {
                return true;
            }
        }
        return false;
    }

    /**
     * A finger put down and lifted on the view at (fx, fy), fractions of its width and height, where
     * the view is in its window.
     */
    public static void tap(View view, float fx, float fy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * fx, y = at[1] + view.getHeight() * fy;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
