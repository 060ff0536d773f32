/*
 * Overrides light navigation bars to toggle the decor view's legacy flag in both modes, instead of
 * the base class's appearance call in mode 1.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class InsetsControllerApi26 extends InsetsController {
    public InsetsControllerApi26(Window window, KeyboardController keyboard, int mode) {
        super(window, keyboard, mode);
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        setLegacyFlag(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
