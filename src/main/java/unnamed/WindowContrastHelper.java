/*
 * Turns off the enforced contrast scrim behind a window's status bar or navigation bar.
 */
package unnamed;

import android.view.Window;

public final class WindowContrastHelper {
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
