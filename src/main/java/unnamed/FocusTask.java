/*
 * Running the task increments the moves counter of the focus object it was built with, so each run
 * counts one more move.
 */
package unnamed;

/** Moves the focus on (kind 8). */
public final class FocusTask implements Runnable {
    public final Focus focus;
    public final int kind;

    public FocusTask(Focus focus, int kind) {
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.focus.moves++;
    }
}
