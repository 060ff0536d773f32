package com.syvarix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.Window;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public final class DeviceControlHandlerTest {
    @Test
    public void platformIsAndroidOrTelevision() throws Exception {
        StartSession session = new StartSession();
        assertEquals(List.of("success \"android\""), session.handle("com.syvarix/platform getPlatform"));
        assertEquals(List.of("notImplemented"), session.handle("com.syvarix/platform getDevice"));
        shadowOf(session.activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        assertEquals(List.of("success \"android_tv\""), session.handle("com.syvarix/platform getPlatform"));
        shadowOf(session.activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, false);
        UiModeManager uiMode = (UiModeManager) session.activity.getSystemService(Context.UI_MODE_SERVICE);
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertEquals(List.of("success \"android_tv\""), session.handle("com.syvarix/platform getPlatform"));
    }

    @Test
    public void brightnessIsSetClampedAndReadBackOrTakenFromTheSystem() throws Exception {
        StartSession session = new StartSession();
        Settings.System.putInt(session.activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
        assertEquals(List.of("success 0.2"), session.handle("com.syvarix/device brightness"));
        assertEquals(List.of("success null"), session.handle("com.syvarix/device setBrightness 0.25"));
        assertEquals(List.of("success 0.25"), session.handle("com.syvarix/device brightness"));
        session.handle("com.syvarix/device setBrightness 7");
        assertEquals(List.of("success 1.0"), session.handle("com.syvarix/device brightness"));
        assertEquals(-1f, session.activity.savedBrightness, 0f);
    }

    @Test
    public void levelsThatAreNotFiniteNumbersAreRejected() throws Exception {
        StartSession session = new StartSession();
        String error = "error invalid_level Expected a finite device level.";
        assertEquals(List.of(error), session.handle("com.syvarix/device setBrightness"));
        assertEquals(List.of(error), session.handle("com.syvarix/device setBrightness \"x\""));
        assertEquals(List.of(error), session.handle("com.syvarix/device setVolume NaN"));
    }

    @Test
    public void volumeIsAFractionOfTheMusicStream() throws Exception {
        StartSession session = new StartSession();
        AudioManager audio = (AudioManager) session.activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        assertEquals(List.of("success 0.2"), session.handle("com.syvarix/device volume"));
        session.handle("com.syvarix/device setVolume 0.5");
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        session.handle("com.syvarix/device setVolume -2");
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void activateAndRestoreKeepAndGiveBackTheWindowState() throws Exception {
        StartSession session = new StartSession();
        Window window = session.activity.getWindow();
        session.handle("com.syvarix/device activate");
        assertEquals(128, window.getAttributes().flags & 128);
        session.handle("com.syvarix/device setBrightness 0.5");
        session.handle("com.syvarix/device activate");
        assertEquals(List.of("success null"), session.handle("com.syvarix/device restore"));
        assertEquals(0, window.getAttributes().flags & 128);
        assertEquals(-1f, window.getAttributes().screenBrightness, 0f);
        window.addFlags(128);
        session.handle("com.syvarix/device activate");
        session.handle("com.syvarix/device restore");
        assertEquals(128, window.getAttributes().flags & 128);
    }

    @Test
    public void awakeSetsTheFlagAndClearsItUnlessItWasSetBefore() throws Exception {
        StartSession session = new StartSession();
        Window window = session.activity.getWindow();
        session.handle("com.syvarix/device setAwake 1");
        assertEquals(128, window.getAttributes().flags & 128);
        session.handle("com.syvarix/device setAwake 0");
        assertEquals(0, window.getAttributes().flags & 128);
        window.addFlags(128);
        session.handle("com.syvarix/device activate");
        session.handle("com.syvarix/device setAwake 0");
        assertEquals(128, window.getAttributes().flags & 128);
    }

    @Test
    public void unknownMethodsAreNotImplementedAndFailuresAreReported() throws Exception {
        StartSession session = new StartSession();
        assertEquals(List.of("notImplemented"), session.handle("com.syvarix/device vibrate"));
        assertEquals(List.of("notImplemented"), session.handle("com.syvarix/nothing vibrate"));
        ((ShadowContextImpl) Shadow.extract(session.activity.getBaseContext())).removeSystemService(Context.AUDIO_SERVICE);
        assertEquals(List.of("error device_control_unavailable Device control unavailable."),
                session.handle("com.syvarix/device volume"));
    }
}
