package app.search;

/** Callbacks of a screen's results. */
public final class ResultCallbacks {

    private ResultCallbacks() {
    }

    /** A screen's handler for its results; its screens call nothing on it. */
    public interface Callback {
    }
}
