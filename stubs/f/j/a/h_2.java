// Stand-in for a status-bar helper library that cannot be told from its obfuscated name, which the
// caller uses, so the name stays: b(Window) makes the status bar translucent over the screen.
package f.j.a;

import android.view.Window;
import android.view.WindowManager;

public class h_2 {
    public static void b(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
