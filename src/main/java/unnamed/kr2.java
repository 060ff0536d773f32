package unnamed;

public final class kr2 {
    public final Object Y;

    public kr2(Object Y) {
        this.Y = Y;
    }
}
