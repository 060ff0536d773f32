package unnamed;

import android.content.pm.ProviderInfo;

/** Loads the emoji font from its provider on the executor it holds. */
public final class ProviderImpl extends Holder {
    public final ProviderInfo info;

    public ProviderImpl(ProviderInfo info) {
        this.info = info;
    }

    public final void load(ConnectionListener listener) {
        synchronized (this.lock) {
            this.executor.execute(listener::onConnected);
        }
    }
}
