package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
        long end = System.currentTimeMillis() + 15000;
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the callback answered", done);
        assertTrue("the callback answered on the UI thread", onUiThread);
        return value;
    }

    /**
     * Waits for the fetcher threads a test left running (a page binding a section starts one) and
     * runs their answers while this test's environment still stands, so that none lands in the next.
     */
    public static void finishFetches() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().startsWith("app.fetch.")) {
                    thread.join(15000);
                    break;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
