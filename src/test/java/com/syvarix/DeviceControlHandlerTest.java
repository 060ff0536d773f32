/*
 * Drives the device and platform channels of MainActivity under Robolectric through StartSession,
 * checking the printed reply lines. Each test gets a fresh session and activity. device sends a
 * device-channel call and joins its reply lines with a bar. keepScreenOn reads window flag 128,
 * which activate and setAwake turn on and off.
 */
package com.syvarix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public final class DeviceControlHandlerTest {
  final StartSession session = new StartSession();
  final Window window = session.activity.getWindow();

  /**
   * One reply gives one string such as "success 0.2"; several would be bar-separated.
   */
  String device(String call) throws Exception {
    return String.join("|", session.handle("com.syvarix/device " + call));
  }

  /**
   * 128 while the window holds that flag, 0 otherwise.
   */
  int keepScreenOn() {
    return window.getAttributes().flags & 128;
  }

  @Test
  public void platformIsAndroidOrTelevision() throws Exception {
    // getPlatform answers "android" by default, and an unknown method on the same channel is
    // notImplemented.
    assertEquals("[success \"android\"]", session.handle("com.syvarix/platform getPlatform").toString());
    assertEquals("[notImplemented]", session.handle("com.syvarix/platform getDevice").toString());
    shadowOf(session.activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
    assertEquals("[success \"android_tv\"]", session.handle("com.syvarix/platform getPlatform").toString());
    // The feature is turned off again so the next check shows the television UI mode alone also
    // yields "android_tv".
    shadowOf(session.activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, false);
    shadowOf(session.activity.getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    assertEquals("[success \"android_tv\"]", session.handle("com.syvarix/platform getPlatform").toString());
  }

  @Test
  public void brightnessIsSetClampedAndReadBackOrTakenFromTheSystem() throws Exception {
    // The system value 51 on the 0..255 brightness scale reads back as 51 / 255 = 0.2 while the
    // window has no override.
    Settings.System.putInt(session.activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
    assertEquals("success 0.2", device("brightness"));
    assertEquals("success null", device("setBrightness 0.25"));
    assertEquals("success 0.25", device("brightness"));
    // A level above 1 is clamped, so 7 reads back as 1.0.
    device("setBrightness 7");
    assertEquals("success 1.0", device("brightness"));
    // savedBrightness keeps -1, the window value from before the first set, not any later level.
    assertEquals(-1f, session.activity.savedBrightness, 0f);
    // A non-number and NaN both give this same error, on brightness and on volume.
    String error = "error invalid_level Expected a finite device level.";
    assertEquals(error, device("setBrightness \"x\""));
    assertEquals(error, device("setVolume NaN"));
  }

  @Test
  public void volumeIsAFractionOfTheMusicStream() throws Exception {
    AudioManager audio = session.activity.getSystemService(AudioManager.class);
    // The numbers fit a music stream maximum of 15: 3 / 15 reads as 0.2, and 0.5 sets round(7.5) =
    // 8, halves rounding up.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
    assertEquals("success 0.2", device("volume"));
    device("setVolume 0.5");
    assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    // A negative level clamps to 0.
    device("setVolume -2");
    assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
  }

  @Test
  public void activateRestoreAndAwakeKeepAndGiveBackTheWindowState() throws Exception {
    device("activate");
    assertEquals(128, keepScreenOn());
    device("setBrightness 0.5");
    // The second activate does not replace the saved state: restore still clears flag 128 and
    // brings brightness back to -1, the state from before the first activate.
    device("activate");
    assertEquals("success null", device("restore"));
    assertEquals(0, keepScreenOn());
    assertEquals(-1f, window.getAttributes().screenBrightness, 0f);
    device("setAwake 1");
    assertEquals(128, keepScreenOn());
    device("setAwake 0");
    assertEquals(0, keepScreenOn());
    // With the flag already set before activate, setAwake 0 and restore both leave it on, so they
    // return to the state found at activate instead of clearing it.
    window.addFlags(128);
    device("activate");
    device("setAwake 0");
    assertEquals(128, keepScreenOn());
    device("restore");
    assertEquals(128, keepScreenOn());
  }

  @Test
  public void unknownMethodsAreNotImplementedAndFailuresAreReported() throws Exception {
    // An unknown device method is notImplemented.
    assertEquals("notImplemented", device("vibrate"));
    ((ShadowContextImpl) Shadow.extract(session.activity.getBaseContext())).removeSystemService(Context.AUDIO_SERVICE);
    // Without the audio service, volume reports device_control_unavailable instead of failing the
    // call.
    assertEquals("error device_control_unavailable Device control unavailable.", device("volume"));
  }
}
