/*
 * Background thread, started by its own constructor, that waits up to timeoutMillis on a one-count
 * latch. If the wait runs out or is interrupted and the client is still reachable, it calls
 * onTimeout once and sets triggered; counting the latch down first ends the thread with no
 * callback. The client is held only weakly, so a collected client gets no callback.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Calls b() on the owner if the latch is not counted down within the timeout.
public final class TimeoutWatcher extends Thread {
    public final WeakReference owner;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean triggered;

    public TimeoutWatcher(final TimeoutClient referent, final long timeoutMillis) {
        this.owner = new WeakReference<>(referent);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.triggered = false;
        // Started last, after every field is assigned, so run sees them set.
        this.start();
    }

    @Override
    public final void run() {
        final Reference reference = this.owner;
        try {
            // await returns false only when the time passes with the count still 1.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                final TimeoutClient client = (TimeoutClient) reference.get();
                if (client != null) {
                    client.onTimeout();
                    this.triggered = true;
                    return;
                }
            }
        }
        catch (InterruptedException ex) {
            final TimeoutClient client = (TimeoutClient) reference.get();
            if (client != null) {
                client.onTimeout();
                this.triggered = true;
            }
        }
    }
}
