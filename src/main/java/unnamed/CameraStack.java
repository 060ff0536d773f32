package unnamed;

import java.util.concurrent.Executor;

import kotlin.Lazy;

/** The camera stack: its job (n), the orientation (o, made when first used), the cameras (a) and its executor (d). */
public final class CameraStack {
    public final JobHandle n;
    public final Lazy<DisplayOrientation> o;
    public final CameraRepository a;
    public final Executor d;

    public CameraStack(JobHandle n, Lazy<DisplayOrientation> o, CameraRepository a, Executor d) {
        this.n = n;
        this.o = o;
        this.a = a;
        this.d = d;
    }
}
