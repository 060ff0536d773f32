package unnamed;

public final class PlaceholderPeriodId {
    /** The uid of a period that stands in for one not known yet. */
    public static final Object ID = new Object();
}
