/*
 * Receives the resolved Info for an entry, with cancelled telling whether resolution was stopped.
 */
package unnamed;

public interface ResolveListener {
    void onResult(Info info, boolean cancelled);
}
