package unnamed;

/** One track of a group, with its selection flags. */
public final class cj0 {
    public final int index;
    public final rg3 group;
    public final int track;
    public final fj0 params;
    public final int flags;

    public cj0(int index, rg3 group, int track, fj0 params, int flags) {
        this.index = index;
        this.group = group;
        this.track = track;
        this.params = params;
        this.flags = flags;
    }
}
