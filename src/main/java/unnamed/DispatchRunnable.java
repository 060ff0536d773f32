/*
 * Runs an action chosen by kind. Kind 10 treats the target as the main activity and applies its
 * immersive mode. Every other kind does nothing.
 */
package unnamed;

import com.syvarix.MainActivity;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                ((MainActivity) this.target).applyImmersiveMode();
                return;
            default:
                return;
        }
    }
}
