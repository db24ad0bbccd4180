// Stand-in for a status-bar helper library that cannot be told from its obfuscated name:
// setTranslucent(Window) makes the status bar translucent over the screen.
package app.statusbar;

import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {
    public static void setTranslucent(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
