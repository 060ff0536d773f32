package unnamed;

public final class qi1 {
    public static mi1 k() {
        return new mi1();
    }
}
