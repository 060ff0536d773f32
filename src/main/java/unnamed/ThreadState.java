package unnamed;

/** What a thread is doing; holder is what it holds while active. */
public final class ThreadState {
    public boolean active;
    public Object holder;
}
