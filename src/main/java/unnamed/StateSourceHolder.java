package unnamed;

public final class StateSourceHolder {
    public final Object Y;

    public StateSourceHolder(Object Y) {
        this.Y = Y;
    }
}
