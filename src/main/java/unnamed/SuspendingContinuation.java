package unnamed;

public final class SuspendingContinuation extends s90 {
    public Object result;
    public int label;
    public final bb2 owner;

    public SuspendingContinuation(bb2 owner, s90 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}
