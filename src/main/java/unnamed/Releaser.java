package unnamed;

/** Hears that an audio track was released. */
public interface Releaser {
    void onReleased();
}
