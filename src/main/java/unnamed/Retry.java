/*
 * Each run looks up the backend by the destination's name afresh and sends once; on failure it
 * queues a new Retry with attempt plus one on the scheduler's executor.
 */
package unnamed;

/** Sends an event through its backend; a failed send is tried again, three times at most. */
public final class Retry implements Runnable {
    public final Scheduler scheduler;
    public final TransportDestination destination;
    public final Event event;
    public final int attempt;

    public Retry(Scheduler scheduler, TransportDestination destination, Event event, int attempt) {
        this.scheduler = scheduler;
        this.destination = destination;
        this.event = event;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        try {
            ((Backend) this.scheduler.registry.find(this.destination.backendName)).send(this.event);
        } catch (RuntimeException e) {
            // If the first Retry has attempt 0, failures at 0, 1 and 2 each queue another run, and
            // a failure at attempt 3 is dropped, giving four sends at most.
            if (this.attempt < 3) {
                this.scheduler.executor.execute(new Retry(this.scheduler, this.destination, this.event, this.attempt + 1));
            }
        }
    }
}
