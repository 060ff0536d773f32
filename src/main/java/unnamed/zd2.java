package unnamed;

/** A sample buffer, stamped with its time. */
public final class zd2 {
    public long timeUs;
}
