package unnamed;

/** A value that could not be encoded. */
public final class ar0 extends RuntimeException {
    public ar0(String message) {
        super(message);
    }
}
