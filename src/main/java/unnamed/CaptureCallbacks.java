package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** The camera callback that capture events are handed on to. */
public final class CaptureCallbacks {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbacks(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
