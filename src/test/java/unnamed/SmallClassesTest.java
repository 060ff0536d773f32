/*
 * A set of small unit tests, each checking one class in isolation with hand-built inputs: RTP-Info
 * parsing, a single-period timeline, NAL sample output, encoder and descriptor registration, ML
 * Kit image wrapping, switch-map tables, camera and coroutine callback forwarding, fallback
 * futures, result dispatch and timeout watchers. Several tests set package-visible fields directly
 * to reach a state, then check the fields or callbacks that result.
 */
package unnamed;

import static org.junit.Assert.*;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.common.InputImage;

import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public final class SmallClassesTest {
  static final Uri REQUEST = Uri.parse(":rtsp://host/media");

  @Test
  public void rtpInfoGivesOneEntryPerInfo() throws Exception {
    // Infos are comma-separated, with attributes separated by semicolons. The second info has no
    // seq, so its sequenceNumber is -1 while rtptime 5 is kept.
    List<Object> infos = RtpInfoParser.parse(REQUEST, "url=rtsp://h/1;seq=7;rtptime=90,url=rtsp://h/2;rtptime=5,url=rtsp://h/3;seq=1,url=rtsp://h/4;seq=2,url=rtsp://h/5;seq=3");
    assertEquals(5, infos.size());
    RtpInfoParser second = (RtpInfoParser) infos.get(1);
    assertEquals("rtsp://h/2", second.uri.toString());
    assertEquals(-1, second.sequenceNumber);
    assertEquals(5, second.rtpTime);
    assertEquals(7, ((RtpInfoParser) infos.get(0)).sequenceNumber);
    // Each of these inputs must be rejected: an unknown attribute, a non-numeric seq, a missing
    // url, url=t, and a url with neither seq nor rtptime.
    for (String bad : new String[] {"url=rtsp://h/t;x=1", "url=rtsp://h/t;seq=a", "seq=1", "url=t;seq=1", "url=rtsp://h/t"}) {
      assertThrows(ParserException.class, () -> RtpInfoParser.parse(REQUEST, bad));
    }
  }

  @Test
  public void singlePeriodTimelineHasOneDynamicWindowAndPlaceholderPeriod() {
    MediaItemHolder item = new MediaItemHolder("m");
    SinglePeriodTimeline timeline = new SinglePeriodTimeline(item);
    WindowHolder window = timeline.getWindow(0, new WindowHolder(), 0);
    // Window 0 carries the given item, is dynamic, and reports the sentinel duration value.
    assertTrue(window.mediaItem == item && window.isDynamic && window.durationUs == -9223372036854775807L);
    assertSame(PlaceholderPeriodId.ID, timeline.getPeriod(0, new PeriodHolder(), true).uid);
    // The period uid is the placeholder id only when ids are requested; otherwise it is null.
    assertEquals(null, timeline.getPeriod(0, new PeriodHolder(), false).uid);
    assertEquals(0, timeline.getIndexOfPeriod(PlaceholderPeriodId.ID));
    assertEquals(-1, timeline.getIndexOfPeriod(new Object()));
  }

  @Test
  public void nalUnitTrackerEmitsVopSamplesAfterAnSps() {
    List<long[]> samples = new ArrayList<>();
    NalUnitTracker tracker = new NalUnitTracker((time, flags, size, offset, crypto) -> samples.add(new long[] {time, flags, size}));
    tracker.pendingStartCode = true;
    // A header whose second byte is 0x40 leaves nonReference false.
    tracker.scanNalHeader(new byte[] {0, 0x40}, 0, 2);
    assertFalse(tracker.nonReference);
    tracker.pendingStartCode = true;
    // Scanning one byte advances bufferOffset to 1.
    tracker.scanNalHeader(new byte[] {0}, 0, 1);
    assertEquals(1, tracker.bufferOffset);
    tracker.sampleTimeUs = -9223372036854775807L;
    // Output is refused with IllegalStateException while sampleTimeUs still holds the sentinel
    // value.
    assertThrows(IllegalStateException.class, () -> tracker.outputSample(0, 0, true));
    tracker.sampleTimeUs = 100;
    tracker.lastNalType = 182;
    tracker.previousTimeUs = 40;
    tracker.outputSample(0, 70, true);
    // Before any SPS has been seen, a VOP-type NAL (182) emits no sample.
    assertTrue(samples.isEmpty());
    tracker.hasSeenSps = true;
    tracker.outputSample(0, 100, true);
    // After an SPS, the sample is emitted at time 100 with flags 0 and size 30, which matches the
    // gap between positions 70 and 100 of the two calls.
    assertArrayEquals(new long[] {100, 0, 30}, samples.get(0));
  }

  @Test
  public void smallContractsHold() throws Exception {
    new TrackGroup(new TrackInfo());
    // An empty TrackInfo is logged under the Tracks tag rather than thrown.
    assertEquals("Empty tracks are not allowed", ShadowLog.getLogsForTag("Tracks").get(0).msg);
    NoOpPlaybackControl control = new NoOpPlaybackControl();
    // Both calls return futures that are already complete.
    assertTrue(control.prepare(new MediaSourceHolder()).get() instanceof PlaceholderResult);
    assertTrue(control.setVolume(1).isDone());
    int before = Utils.descriptors.size();
    for (Encoder encoder : new Encoder[] {MessageEncoderConfig.INSTANCE, SmallMessageEncoderConfig.INSTANCE,
        MessageEncoderRegistry.INSTANCE, EventEncoderRegistry.INSTANCE, ConfigEncoderRegistrar.INSTANCE}) {
      // Every encoder rejects a null object with NullPointerException and a String with
      // ClassCastException.
      assertThrows(NullPointerException.class, () -> encoder.encode(null, null));
      assertThrows(ClassCastException.class, () -> encoder.encode("x", null));
    }
    // After the loop the shared descriptor list has grown by 16, and the seventh new entry
    // (before+6) carries a ProtoField with tag 7.
    assertEquals(before + 16, Utils.descriptors.size());
    assertEquals(7, ((ProtoField) Utils.descriptors.get(before + 6).get(ProtoField.class)).tag());
    assertThrows(NullPointerException.class, () -> FromMediaImageFunction.FROM_MEDIA_IMAGE.apply(null, 90));
    ImageReader reader = ImageReader.newInstance(4, 4, PixelFormat.RGBA_8888, 1);
    // Posting a canvas produces one frame, so acquireNextImage has an image to return.
    reader.getSurface().unlockCanvasAndPost(reader.getSurface().lockCanvas(null));
    Image image = reader.acquireNextImage();
    InputImage input = (InputImage) FromMediaImageFunction.FROM_MEDIA_IMAGE.apply(image, 90);
    // The function wraps the image itself in InputImage and keeps the 90-degree rotation as given.
    assertSame(image, input.mediaImage);
    assertEquals(90, input.rotationDegrees);
    assertArrayEquals(new int[] {0, 4, 3, 2, 1}, LifecycleStateSwitchMap.$SwitchMap$unnamed$LifecycleState);
    assertArrayEquals(new int[] {1, 2, 3, 4, 5}, NetworkTypeMapping.$SwitchMap$unnamed$NetworkType);
    Throwable cause = new Throwable();
    // The given cause is returned as is, and a null source fails fast with NullPointerException.
    assertSame(cause, new WrappedThrowable(new FailureSource() { }, cause).getCause());
    assertThrows(NullPointerException.class, () -> new WrappedThrowable(null, cause));
  }

  @Test
  public void callbacksAndContinuationsHandOn() throws Exception {
    List<String> calls = new ArrayList<>();
    CaptureCallbacks callbacks = new CaptureCallbacks(new CameraCaptureSession.CaptureCallback() {
      @Override
      public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frame) {
        calls.add("started " + timestamp + " " + frame);
      }

      @Override
      public void onReadoutStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frame) {
        calls.add("readout " + timestamp + " " + frame);
      }
    });
    // The last argument selects the callback: 0 forwards to onCaptureStarted and 1 to
    // onReadoutStarted, each with its timestamp and frame.
    new CaptureCallbackRunnable(callbacks, null, null, 5, 6, 0).run();
    new CaptureCallbackRunnable(callbacks, null, null, 7, 8, 1).run();
    assertEquals(List.of("started 5 6", "readout 7 8"), calls);
    List<Object> entered = new ArrayList<>();
    ContinuationImpl outer = new ContinuationImpl(null, EmptyCoroutineContext.INSTANCE) {
      @Override
      protected Object invokeSuspend(Object result) {
        return result;
      }
    };
    // The function always returns COROUTINE_SUSPENDED, so resumeWith stops after one step. The
    // wrapper keeps the result, sets labelOrCount to Integer.MIN_VALUE and passes itself to the
    // function.
    ContinuationWrapper wrapper = new ContinuationWrapper(c -> entered.add(c) ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : null, outer);
    wrapper.resumeWith("r");
    assertEquals("r", wrapper.result);
    assertEquals(Integer.MIN_VALUE, wrapper.labelOrCount);
    assertSame(wrapper, entered.get(0));
    // The same pattern with a two-argument function; its label also becomes Integer.MIN_VALUE.
    SuspendingContinuation suspending = new SuspendingContinuation((argument, c) -> entered.add(c) ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : null, outer);
    suspending.resumeWith("s");
    assertEquals(Integer.MIN_VALUE, suspending.label);
    assertSame(suspending, entered.get(1));
  }

  @Test
  public void futuresListenersAndWatchersDeliver() throws Exception {
    ListenableFuture<Object> fallback = Futures.immediateFuture("b");
    // On failure, index 1 makes the function return the factory's second future, which is the very
    // same fallback object.
    assertSame(fallback, new FallbackFutureFunction(new FutureFactory(List.of(Futures.immediateFuture("a"), fallback)), 1).apply(new Exception()));
    List<Object> heard = new ArrayList<>();
    ResultListener listener = new ResultListener() {
      @Override
      public void onResult(Object result) {
        heard.add(result);
      }

      @Override
      public void onError(Throwable error) {
        heard.add(error.getMessage());
      }
    };
    new ResultDispatcher(new AtomicBoolean(false), listener, () -> "v", 0).run();
    new ResultDispatcher(new AtomicBoolean(false), listener, () -> { throw new IllegalStateException("e"); }, 1).run();
    // A dispatcher whose flag is already true delivers nothing, so x never reaches the listener.
    new ResultDispatcher(new AtomicBoolean(true), listener, () -> "x", 0).run();
    assertEquals(List.of("v", "e"), heard);
    // The watcher holds its client weakly.
    TimeoutClient late = () -> heard.add("t");
    TimeoutClient onTime = () -> heard.add("b");
    TimeoutClient interrupted = () -> heard.add("i");
    // A 10 ms timeout with no countDown fires the client.
    TimeoutWatcher lateWatcher = new TimeoutWatcher(late, 10);
    lateWatcher.join();
    assertTrue(lateWatcher.triggered);
    TimeoutWatcher onTimeWatcher = new TimeoutWatcher(onTime, 5000);
    // Counting the latch down before the timeout means the client is not called.
    onTimeWatcher.latch.countDown();
    onTimeWatcher.join();
    assertFalse(onTimeWatcher.triggered);
    TimeoutWatcher interruptedWatcher = new TimeoutWatcher(interrupted, 5000);
    // Interrupting the waiting watcher fires the client just as a timeout would.
    interruptedWatcher.interrupt();
    interruptedWatcher.join();
    assertTrue(interruptedWatcher.triggered);
    // Keeps the three lambdas strongly reachable until here, so the watchers' weak references
    // cannot be cleared before they fire.
    java.lang.ref.Reference.reachabilityFence(List.of(late, onTime, interrupted));
    // t and i were appended but b was not, matching the three watcher outcomes.
    assertEquals(List.of("v", "e", "t", "i"), heard);
  }
}
