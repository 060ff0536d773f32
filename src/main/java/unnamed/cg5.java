package unnamed;

public final class cg5 {
    public static void q(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
