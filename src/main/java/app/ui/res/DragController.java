/*
 * Declares the three drag states and callbacks that each pass back the controller reporting a
 * drag, a settle direction or a state change.
 */
package app.ui.res;

public interface DragController {
    enum DragState {
        Idle,
        Drag,
        Fling;
    }

    interface DragListener {
        void onDrag(DragController controller);
    }

    interface SettleListener {
        void onSettle(boolean isForward, DragController controller);
    }

    interface StateChangeListener {
        void onStateChanged(DragState oldstate, DragState newstate, DragController controller);
    }
}
