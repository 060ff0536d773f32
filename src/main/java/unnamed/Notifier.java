/*
 * Running it hands the stored exporter to the stored listener's onNotified, once per run, on
 * whatever thread executes it.
 */
package unnamed;

/** Tells the listener about the exporter (kind 26). */
public final class Notifier implements Runnable {
    public final int kind;
    public final Exporter exporter;
    public final Listener listener;

    public Notifier(int kind, Exporter exporter, Listener listener) {
        this.kind = kind;
        this.exporter = exporter;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onNotified(this.exporter);
    }
}
