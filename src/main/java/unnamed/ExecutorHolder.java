package unnamed;

public final class ExecutorHolder {
    public final Object value;

    public ExecutorHolder(Object value) {
        this.value = value;
    }
}
