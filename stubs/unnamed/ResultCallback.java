// Stand-in for the UI engine's message channel reply.
package unnamed;

public interface ResultCallback {
    void reply(Object reply);
}
