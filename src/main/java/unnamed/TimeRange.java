package unnamed;

public final class TimeRange {
    // -9223372036854775807L marks a time that is not set.
    public long start = -9223372036854775807L;
    public long end = -9223372036854775807L;

    /**
     * Leaves both ends at the unset marker.
     */
    public TimeRange() {
    }

    /**
     * Stores both values as given, without checking that start <= end.
     */
    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
