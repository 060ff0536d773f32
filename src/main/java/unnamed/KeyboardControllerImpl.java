package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for the focused view under the decor view, or the decor view
 * itself when nothing has focus.
 */
public final class KeyboardControllerImpl {
    public final View view;

    public KeyboardControllerImpl(View view) {
        this.view = view;
    }

    public final View target() {
        View focused = this.view.findFocus();
        return focused != null ? focused : this.view;
    }

    public final void show() {
        View target = target();
        target.requestFocus();
        inputMethodManager().showSoftInput(target, 0);
    }

    public final void hide() {
        inputMethodManager().hideSoftInputFromWindow(target().getWindowToken(), 0);
    }

    public final InputMethodManager inputMethodManager() {
        return (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
