package unnamed;

/** Builds the track infos of a group. */
public interface tn0 {
    eo2 b(int index, rg3 group, int[] flags);
}
