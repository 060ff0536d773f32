package unnamed;

/** Hears whether the emoji font loaded. */
public interface LoadCallback {
    void onLoaded();

    void onFailure(Throwable error);
}
