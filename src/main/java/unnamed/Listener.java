package unnamed;

/** Hears that an exporter did something. */
public interface Listener {
    void onNotified(Exporter exporter);
}
