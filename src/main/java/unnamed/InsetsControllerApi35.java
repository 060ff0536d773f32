package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

// From API 35 the appearance is honoured alone, without the decor view's flag.
public final class InsetsControllerApi35 extends InsetsController {
    public InsetsControllerApi35(Window window, KeyboardController keyboard, int mode) {
        super(window, keyboard, mode);
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
