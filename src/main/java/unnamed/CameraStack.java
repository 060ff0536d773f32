package unnamed;

import java.util.concurrent.Executor;

import kotlin.Lazy;

/** The camera stack: its job, the orientation (made when first used), the cameras and its executor. */
public final class CameraStack {
    public final JobHandle job;
    public final Lazy<DisplayOrientation> orientation;
    public final CameraRepository repository;
    public final Executor executor;

    public CameraStack(JobHandle job, Lazy<DisplayOrientation> orientation, CameraRepository repository, Executor executor) {
        this.job = job;
        this.orientation = orientation;
        this.repository = repository;
        this.executor = executor;
    }
}
