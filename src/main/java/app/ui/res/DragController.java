package app.ui.res;

/**
 * Listener callbacks receive the controller itself, so one listener instance can serve several
 * controllers.
 */
public interface DragController {
    enum DragState {
        Idle,
        Drag,
        Fling;
    }

    interface DragListener {
        void onDrag(DragController horizontal);
    }

    interface SettleListener {
        void onSettle(boolean isForward, DragController horizontal);
    }

    interface StateChangeListener {
        void onStateChanged(DragState oldstate, DragState newstate, DragController horizontal);
    }
}
