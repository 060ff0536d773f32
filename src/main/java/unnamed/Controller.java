/*
 * Tracks key handling. canHandle checks a key against the fixed handled set. dispatchKey records
 * each event and marks the controller busy. Only reset clears busy, so after any dispatch isIdle
 * answers false until reset is called.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/** Takes the keys it handles and works on its executor; busy until reset. */
public final class Controller {
    public final Executor executor;
    public final Scheduler scheduler;
    public final Focus focus = new Focus();
    public final Focus secondary = new Focus();
    public final Set<Key> handledKeys;
    public final List<KeyEvent> dispatched = new ArrayList<>();
    public Pending pending;
    public boolean busy;

    public Controller(Executor executor, Scheduler scheduler, Set<Key> handledKeys) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.handledKeys = handledKeys;
    }

    public final boolean canHandle(KeyInput input) {
        return this.handledKeys.contains(input.key);
    }

    /**
     * fromIme and repeat are not used. Events pile up in dispatched and nothing here removes them.
     */
    public final void dispatchKey(KeyEvent event, boolean fromIme, boolean repeat) {
        this.dispatched.add(event);
        this.busy = true;
    }

    public final boolean isIdle() {
        return !this.busy;
    }

    public final void reset() {
        this.busy = false;
    }
}
