/*
 * Builds the keyboard implementation for the given view and keeps it.
 */
package unnamed;

import android.view.View;

public final class KeyboardController {
    public final KeyboardControllerImpl impl;

    public KeyboardController(View view) {
        this.impl = new KeyboardControllerImpl(view);
    }
}
