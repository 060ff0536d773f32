package unnamed;

import java.util.concurrent.Executor;

import kotlin.Lazy;

/** The camera stack: its job (n), the orientation (o, made when first used), the cameras (a) and its executor (d). */
public final class py {
    public final vm1 n;
    public final Lazy<nr2> o;
    public final tw a;
    public final Executor d;

    public py(vm1 n, Lazy<nr2> o, tw a, Executor d) {
        this.n = n;
        this.o = o;
        this.a = a;
        this.d = d;
    }
}
