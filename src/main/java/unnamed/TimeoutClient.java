package unnamed;

/** A client that is told when its wait timed out. */
public interface TimeoutClient {
    void onTimeout();
}
