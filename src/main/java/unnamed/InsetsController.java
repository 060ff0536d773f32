package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Controls the system bars of a window. Mode 1 works through the window's WindowInsetsController
 * (API 30+); mode 0 through the decor view's system UI flags and the keyboard controller.
 */
public class InsetsController {
    public final int mode;
    public final Object controller;
    public final Window window;

    public InsetsController(Window window, KeyboardController keyboard, int mode) {
        this.mode = mode;
        this.window = window;
        this.controller = mode == 1 ? window.getInsetsController() : keyboard;
    }

    // Bars hidden by immersive mode come back for a moment on a swipe.
    public void applyTransientBehavior() {
        if (this.mode == 1) {
            ((WindowInsetsController) this.controller).setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            return;
        }
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
        setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void setLightStatusBars(boolean light) {
        if (this.mode == 1) {
            // Below API 35 the appearance alone can be overridden by the decor view's flag, so
            // both are set.
            setLegacyFlag(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            return;
        }
        setLegacyFlag(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // Light navigation bars exist from API 26 (InsetsControllerApi26) in mode 0.
    public void setLightNavigationBars(boolean light) {
        if (this.mode == 1) {
            setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }

    public final void setAppearance(boolean on, int appearance) {
        ((WindowInsetsController) this.controller).setSystemBarsAppearance(on ? appearance : 0, appearance);
    }

    public final void setLegacyFlag(boolean on, int flag) {
        if (on) {
            setSystemUiFlag(flag);
        } else {
            unsetSystemUiFlag(flag);
        }
    }

    public final void setSystemUiFlag(int flag) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    public final void unsetSystemUiFlag(int flag) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
