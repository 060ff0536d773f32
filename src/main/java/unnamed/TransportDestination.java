/*
 * Names the backend that Retry looks up in the Registry to send an event.
 */
package unnamed;

public final class TransportDestination {
    public final String backendName;

    public TransportDestination(String backendName) {
        this.backendName = backendName;
    }
}
