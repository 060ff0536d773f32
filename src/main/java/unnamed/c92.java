package unnamed;

/** The network a piece of work needs. */
public enum c92 {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED
}
