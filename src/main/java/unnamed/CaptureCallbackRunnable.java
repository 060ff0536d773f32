/*
 * Carries one capture-session event from a camera2 capture callback so it can run later as a
 * Runnable, for example on another thread or executor. The constructor snapshots the session,
 * request, timestamp and frame number, and run() forwards them unchanged to the wrapped callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCallbackRunnable implements Runnable {
  public final int kind;
  public final CaptureCallbacks callbacks;
  public final CameraCaptureSession session;
  public final CaptureRequest request;
  public final long timestamp;
  public final long frameNumber;

  @Override
  public void run() {
    // A kind of 0 forwards to onCaptureStarted, and every other value forwards to
    // onReadoutStarted, so any nonzero kind selects the readout event.
    switch (kind) {
      case 0:
        {
          this.callbacks.callback.onCaptureStarted(
              this.session, this.request, this.timestamp, this.frameNumber);
        }

        break;
      default:
        {
          this.callbacks.callback.onReadoutStarted(
              this.session, this.request, this.timestamp, this.frameNumber);
        }
    }
  }

  public CaptureCallbackRunnable(
      CaptureCallbacks callbacks,
      CameraCaptureSession session,
      CaptureRequest request,
      long timestamp,
      long frameNumber,
      int kind) {
    this.kind = kind;
    this.callbacks = callbacks;
    this.session = session;
    this.request = request;
    this.timestamp = timestamp;
    this.frameNumber = frameNumber;
  }
}
