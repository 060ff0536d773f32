package unnamed;

/** Continues from a finished task. */
public interface r90 {
    Object then(pb3 task);
}
