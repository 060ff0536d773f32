/*
 * Checks how MainActivity sets up and gives back its window under Robolectric. The first test
 * covers drawing behind transparent bars without contrast scrims, and the notification channel the
 * app creates. The next two cover fullscreen through the insets controller at the default SDK, and
 * through system UI flags at SDK 29. The last covers the teardown that runs on destroy.
 * requestedVisibleTypes reads the insets controller's requested types by reflection.
 */
package com.syvarix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.*;
import android.view.*;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
  static int requestedVisibleTypes(Window window) {
    return ReflectionHelpers.callInstanceMethod(window.getInsetsController(), "getRequestedVisibleTypes");
  }

  @Test
  public void launchDrawsBehindTransparentBarsWithTheAppChannel() {
    Window window = new StartSession().activity.getWindow();
    // False here means the content is laid out behind the system bars.
    assertEquals(false, ReflectionHelpers.getField(window, "mDecorFitsSystemWindows"));
    assertEquals(0, window.getStatusBarColor());
    assertEquals(0, window.getNavigationBarColor());
    // None of the bits of mask 24 may be set in the bars' appearance.
    assertEquals(0, window.getInsetsController().getSystemBarsAppearance() & 24);
    assertFalse(window.isStatusBarContrastEnforced());
    assertFalse(window.isNavigationBarContrastEnforced());
    NotificationManager manager = window.getContext().getSystemService(NotificationManager.class);
    assertNotNull(manager.getNotificationChannel("syvarix"));
  }

  @Test
  public void fullscreenHidesAndShowsTheBarsAndIsReappliedOnFocusAndRotation() throws Exception {
    StartSession session = new StartSession();
    Window window = session.activity.getWindow();
    session.handle("com.syvarix/device setFullscreen true");
    assertEquals(0, requestedVisibleTypes(window) & 3);
    // Each show(3) undoes the hiding by hand, so the next check proves the focus change or the
    // rotation hid the bars again.
    window.getInsetsController().show(3);
    session.activity.onWindowFocusChanged(true);
    assertEquals(0, requestedVisibleTypes(window) & 3);
    window.getInsetsController().show(3);
    RuntimeEnvironment.setQualifiers("+land");
    // The same activity comes back, so the rotation is handled as a configuration change without
    // recreating it; idling the main looper then runs work it posted.
    assertSame(session.activity, session.host.configurationChange().get());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, requestedVisibleTypes(window) & 3);
    assertEquals(List.of("success null"), session.handle("com.syvarix/device setFullscreen false"));
    // Turning fullscreen off makes every type of mask 3 visible again.
    assertEquals(3, requestedVisibleTypes(window) & 3);
  }

  @Test
  public void legacyFullscreenWorksThroughSystemUiFlags() throws Exception {
    StartSession session = new StartSession();
    // Forcing SDK 29 sends setFullscreen down the system UI flag path.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
    View decorView = session.activity.getWindow().getDecorView();
    session.handle("com.syvarix/device setFullscreen true");
    assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
        decorView.getSystemUiVisibility() & 4102);
    // Window flag 1024 is added by hand; turning fullscreen off must clear it while keeping
    // immersive sticky.
    session.activity.getWindow().addFlags(1024);
    session.handle("com.syvarix/device setFullscreen false");
    assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, decorView.getSystemUiVisibility() & 4102);
    assertEquals(0, session.activity.getWindow().getAttributes().flags & 1024);
    // Puts SDK_INT back so code run afterwards sees 35 again.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
  }

  @Test
  public void closingShutsTheExecutorDownAndRestoresTheWindow() throws Exception {
    StartSession session = new StartSession();
    MainActivity activity = session.activity;
    // The executor lives inside a ValueHolder, so its value is cast back to the service.
    ExecutorService executor = (ExecutorService) activity.executor.value;
    activity.keepScreenOn();
    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
    // Brightness is set on the window directly, to show teardown restores -1 even for a level the
    // channel never set.
    params.screenBrightness = 0.5f;
    activity.getWindow().setAttributes(params);
    // Drives the lifecycle to destroy, after which the executor must be shut down, brightness and
    // flag 128 cleared, and savedBrightness emptied.
    session.host.pause().stop().destroy();
    assertTrue(executor.isShutdown());
    assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
    assertEquals(0, activity.getWindow().getAttributes().flags & 128);
    assertNull(activity.savedBrightness);
  }
}
