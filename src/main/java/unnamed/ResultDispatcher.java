/*
 * Runs a deferred computation for a listener: unless the shared cancellation flag is already set,
 * it asks the provider for a value and passes it to the listener, sending anything thrown to the
 * listener's error callback instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultDispatcher implements Runnable {
    public final int kind;
    /**
     * The flag is read once, before the provider is called, so setting it afterwards does not stop
     * delivery.
     */
    public final AtomicBoolean cancelled;
    public final ResultListener listener;
    public final ValueProvider provider;

    public ResultDispatcher(
            AtomicBoolean cancelled,
            ResultListener listener,
            ValueProvider provider,
            int kind) {
        this.kind = kind;
        this.cancelled = cancelled;
        this.listener = listener;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // Every kind delivers the provider's value the same way.
        switch (kind) {
            case 0:
                if (!cancelled.get()) {
                    try {
                        listener.onResult(provider.create());
                    } catch (Throwable error) {
                        // Because Throwable is caught, a failure inside onResult itself also ends
                        // up here.
                        listener.onError(error);
                    }
                }
                return;
            default:
                if (!cancelled.get()) {
                    try {
                        listener.onResult(provider.create());
                    } catch (Throwable error) {
                        listener.onError(error);
                    }
                }
                return;
        }
    }
}
