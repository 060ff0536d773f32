package unnamed;

/** A query of the work database and its argument; kind 13 gives the ids of the work specs with a tag. */
public final class Query {
    public static final String IDS_FOR_TAG = "SELECT work_spec_id FROM WorkTag WHERE tag=?";
    public final String argument;
    public final int kind;
    public final String sql = IDS_FOR_TAG;

    public Query(String argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }
}
