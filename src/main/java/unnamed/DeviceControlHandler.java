/*
 * Answers method calls from a platform channel on behalf of the main activity, replying through
 * the result object with success, error or notImplemented. One instance serves one of two method
 * sets, chosen by kind at construction: kind 0 reports whether the device is a TV, and any other
 * kind reads or changes screen brightness, media volume, fullscreen and keep-awake state. Level
 * values cross the channel as doubles in the range 0 to 1. The second set runs inside one try
 * block, so a failing system call becomes a device_control_unavailable error instead of escaping
 * to the caller.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.syvarix.MainActivity;

public final class DeviceControlHandler implements MethodCallHandler {
  public final MainActivity activity;
  public final int kind;

  @Override
  public void onMethodCall(LoadInput call, MethodResult result) {
    // Kind 0 handles only getPlatform, and any other kind handles the device-control methods
    // below.
    switch (this.kind) {
      case 0:
        {
          if (!Equality.areEqual(call.method, "getPlatform")) {
            ((ResultReply) result).notImplemented();
            return;
          }

          String platform;
          UiModeManager uiModeManager =
              (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
          // Reports android_tv if either the current UI mode is television or the package manager
          // lists the leanback feature, so a TV-class device counts even when it is not in TV
          // mode.
          if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION
              || activity
                  .getPackageManager()
                  .hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            platform = "android_tv";
          } else {
            platform = "android";
          }
          ((ResultReply) result).success(platform);
        }

        break;
      default:
        {
          String method = call.method;

          try {
            AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            // A null method name answers notImplemented before the string switch, which would
            // otherwise throw and be turned into the generic error.
            if (method == null) {
              ((ResultReply) result).notImplemented();
              return;
            }
            switch (method) {
              case "brightness":
                {
                  // A negative window brightness means the window has no override. Using !(value
                  // >= 0) also sends NaN to the system setting, which is stored as 0 to 255 and
                  // defaults to 128, giving about 0.502.
                  double value = activity.getWindow().getAttributes().screenBrightness;
                  double systemValue =
                      Settings.System.getInt(activity.getContentResolver(),
                          Settings.System.SCREEN_BRIGHTNESS, /* def= */ 128)
                          / 255.0;
                  if (!(value >= 0)) {
                    value = systemValue;
                  }
                  ((ResultReply) result).success(value);
                  break;
                }

              case "setBrightness":
                {
                  Number number =
                      call.arguments instanceof Number ? (Number) call.arguments : null;
                  Double value = number != null ? number.doubleValue() : null;
                  // Rejects arguments that are not numbers, as well as NaN and infinities. Other
                  // finite values are clamped, so 1.7 becomes 1 and -0.2 becomes 0.
                  if (value == null || !Double.isFinite(value)) {
                    ((ResultReply) result)
                        .error("invalid_level", "Expected a finite device level.", null);
                    return;
                  }
                  // Runs before the clamp, so keepScreenOn is called for every valid request.
                  activity.keepScreenOn();
                  value = Math.max(0, Math.min(value, 1));
                  Window window = activity.getWindow();
                  WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                  params.screenBrightness = value.floatValue();
                  window.setAttributes(params);
                  ((ResultReply) result).success(null);
                  break;
                }

              case "setVolume":
                {
                  Number number =
                      call.arguments instanceof Number ? (Number) call.arguments : null;
                  Double value = number != null ? number.doubleValue() : null;
                  if (value == null || !Double.isFinite(value)) {
                    ((ResultReply) result)
                        .error("invalid_level", "Expected a finite device level.", null);
                    return;
                  }
                  activity.keepScreenOn();
                  value = Math.max(0, Math.min(value, 1));
                  // On fixed-volume devices the stream is left alone, but the call still succeeds.
                  if (!audio.isVolumeFixed()) {
                    int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // With a stream maximum of 15 and a level of 0.5, toIndex receives 7.5.
                    int newVolume = VolumeMath.toIndex(maxVolume * value);
                    int oldVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // The stream volume is written only when the index changes.
                    if (newVolume != oldVolume) {
                      audio.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, /* flags= */ 0);
                    }
                  }
                  ((ResultReply) result).success(null);
                  break;
                }

              case "volume":
                {
                  int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                  int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                  // A maximum of zero reports 0 instead of dividing by zero.
                  double value = maxVolume > 0 ? (double) volume / maxVolume : 0;
                  ((ResultReply) result).success(value);
                  break;
                }

              case "restore":
                {
                  activity.restoreScreenBrightness();
                  ((ResultReply) result).success(null);
                  break;
                }

              case "activate":
                {
                  activity.keepScreenOn();
                  ((ResultReply) result).success(null);
                  break;
                }

              case "setFullscreen":
                {
                  // Only Boolean.TRUE enables immersive mode, and null or any other value turns it
                  // off.
                  activity.immersiveMode = Equality.areEqual(call.arguments, Boolean.TRUE);
                  activity.applyImmersiveMode();
                  ((ResultReply) result).success(null);
                  break;
                }

              case "setAwake":
                {
                  Number awake =
                      call.arguments instanceof Number ? (Number) call.arguments : null;
                  // && binds tighter than ||, so the screen stays awake when the argument is 1 or
                  // keepScreenOnBefore is set. An argument of 0 with keepScreenOnBefore true still
                  // adds the flag.
                  if (awake != null && awake.intValue() == 1 || activity.keepScreenOnBefore) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                  } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                  }
                  ((ResultReply) result).success(null);
                  break;
                }

              default:
                {
                  ((ResultReply) result).notImplemented();
                }
            }
          } catch (Exception ignore) {
            ((ResultReply) result)
                .error("device_control_unavailable", "Device control unavailable.", null);
          }
        }

        break;
    }
  }

  public DeviceControlHandler(MainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
}
