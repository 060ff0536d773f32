package unnamed;

public final class TimelineIds {
    /** No ad playback state. */
    public static final Object NONE = new Object();
}
