/*
 * Hosts the app's activity: on creation it wires named message channels to device, battery, file,
 * page and URL handlers, creates a notification channel on API 26 and later, and lays the window
 * out edge to edge behind transparent system bars. keepScreenOn saves the screen brightness and
 * the keep-screen-on flag into savedBrightness and keepScreenOnBefore, and
 * restoreScreenBrightness, also called from onDestroy, puts them back, so these fields act as a
 * one-slot snapshot. The immersiveMode flag drives applyImmersiveMode, which hides or shows the
 * system bars; it reruns when the window regains focus, and a task is posted after configuration
 * changes.
 */
package com.syvarix;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.braberex.better_player.BetterPlayerPlugin;

import unnamed.BaseActivity;
import unnamed.BatterySettings;
import unnamed.BrowserActionInvocable;
import unnamed.DeviceControlHandler;
import unnamed.DispatchRunnable;
import unnamed.ExecutorHolder;
import unnamed.Exporter;
import unnamed.InsetsController;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi35;
import unnamed.KeyboardController;
import unnamed.KeyboardControllerImpl;
import unnamed.NotificationChannelHelper;
import unnamed.PageLoaderHost;
import unnamed.TaskDispatcher;
import unnamed.UrlLauncher;
import unnamed.WindowContrastHelper;
import unnamed.WindowInsetsHelper;

public final class MainActivity extends BaseActivity {
    public static final int MODE_DEFAULT = 0;
    /**
     * Wraps the single-thread executor created in onCreate so onDestroy can shut it down; it stays
     * null until onCreate has run.
     */
    public ExecutorHolder executor;
    /**
     * Brightness in effect before keepScreenOn ran; a non-null value means a snapshot is waiting
     * to be restored.
     */
    public Float savedBrightness;
    /**
     * Records whether keep-screen-on was already set at snapshot time, so restoring does not clear
     * a flag that was set before keepScreenOn ran.
     */
    public boolean keepScreenOnBefore;
    /**
     * When true, applyImmersiveMode hides the bars and is reapplied on focus gain and after
     * configuration changes; when false it shows them.
     */
    public boolean immersiveMode;

    public final void keepScreenOn() {
        // Returns early once a snapshot exists, so repeated calls keep the first saved values
        // instead of overwriting them with an already changed state.
        if (this.savedBrightness != null) {
            return;
        }
        this.savedBrightness = Float.valueOf(getWindow().getAttributes().screenBrightness);
        this.keepScreenOnBefore = (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void applyImmersiveMode() {
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        KeyboardController wrapper = new KeyboardController(decorView);
        // The last constructor argument is 1 from API 30 up and 0 below; the switch further down
        // branches on controller.mode, where 0 takes the legacy system UI flag path and any other
        // value casts controller.controller to WindowInsetsController.
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsController controller;
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            controller = new InsetsControllerApi35(window, wrapper, 1);
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            controller = new InsetsController(window, wrapper, 1);
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            controller = new InsetsControllerApi26(window, wrapper, 0);
        } else {
            controller = new InsetsController(window, wrapper, 0);
        }
        controller.applyTransientBehavior();
        if (this.immersiveMode) {
            switch (controller.mode) {
                case 0:
                    // Legacy path: translate each inset type bit into system UI flags.
                    for (int index = 1; index <= 512; index = index << 1) {
                        // Only bits present in 519, the same mask the WindowInsetsController
                        // branch passes to hide and show, are acted on, so both paths target the
                        // same set of bars.
                        if ((index & 519) != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index == 8) {
                                        ((KeyboardControllerImpl) ((KeyboardController) controller.controller).impl).hide();
                                    }
                                } else {
                                    controller.setSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                }
                            } else {
                                controller.setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                            }
                        }
                    }
                    return;
                default:
                    ((WindowInsetsController) controller.controller).hide(519);
                    return;
            }
        } else {
            switch (controller.mode) {
                case 0:
                    for (int index = 1; index <= 512; index = index << 1) {
                        if ((index & 519) != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index == 8) {
                                        ((KeyboardControllerImpl) ((KeyboardController) controller.controller).impl).show();
                                    }
                                } else {
                                    controller.unsetSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                }
                            } else {
                                controller.unsetSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                                // Besides the system UI flag, the window-level FLAG_FULLSCREEN is
                                // also cleared, because that window flag can hide the status bar
                                // on its own.
                                controller.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            }
                        }
                    }
                    return;
                default:
                    ((WindowInsetsController) controller.controller).show(519);
                    return;
            }
        }
    }

    public final void restoreScreenBrightness() {
        Float previousBrightness = this.savedBrightness;
        // Without a snapshot this does nothing, so calling it twice or before keepScreenOn has no
        // effect.
        if (previousBrightness != null) {
            float brightness = previousBrightness.floatValue();
            Window window = getWindow();
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.screenBrightness = brightness;
            window.setAttributes(attrs);
            // The flag is removed only if it was off before keepScreenOn, leaving a keep-screen-on
            // set earlier in place.
            if (!this.keepScreenOnBefore) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            // Clearing the snapshot lets the next keepScreenOn record fresh values.
            this.savedBrightness = null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.immersiveMode) {
            // View.post queues the task on the UI thread's message queue, so it runs after this
            // callback returns rather than inside it.
            getWindow().getDecorView().post(new DispatchRunnable(10, this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both DeviceControlHandler instances receive this activity and differ only in the
        // selector argument: 0 for the platform channel, 1 for the device channel.
        this.messenger.setMethodCallHandler("com.syvarix/platform", new DeviceControlHandler(this, 0));
        this.messenger.setMethodCallHandler("com.syvarix/device", new DeviceControlHandler(this, 1));
        addPlugin(new BetterPlayerPlugin());
        this.messenger.setMethodCallHandler("com.syvarix/battery", new TaskDispatcher(2, new BatterySettings(this)));
        // One single-thread executor per onCreate is shared with Exporter, so file tasks run one
        // at a time off the main thread; Exporter also receives a Handler on the main looper.
        ExecutorService files = Executors.newSingleThreadExecutor();
        this.executor = new ExecutorHolder(files);
        this.messenger.setMethodCallHandler("com.syvarix/files", new TaskDispatcher(1, new Exporter(new Handler(Looper.getMainLooper()), this, files)));
        this.messenger.setMethodCallHandler("com.syvarix/pages", new PageLoaderHost(getApplicationContext()));
        UrlLauncher launcher = new UrlLauncher(getApplicationContext());
        // The launcher is given this activity as well as the application context.
        launcher.activity = this;
        // Each action's array index becomes the code passed to BrowserActionInvocable, so
        // launchUrl gets 1 and closeWebView gets 4; reordering the array changes which action each
        // channel triggers.
        String[] urlActions = {"canLaunchUrl", "launchUrl", "openUrlInApp", "supportsCustomTabs", "closeWebView"};
        for (int action = 0; action < urlActions.length; action++) {
            this.messenger.setMessageHandler("com.syvarix/url." + urlActions[action], new BrowserActionInvocable(launcher, action));
        }
        // NotificationChannel and createNotificationChannel exist only from API 26, so older
        // devices skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper.prepareChannel();
            NotificationChannel channel = NotificationChannelHelper.createChannel();
            NotificationChannelHelper.configureChannel(channel);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Content is drawn under the status and navigation bars, and both bars are set to color 0,
        // which is fully transparent, giving an edge-to-edge layout.
        WindowInsetsHelper.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        KeyboardController wrapper = new KeyboardController(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Same API-level selection as in applyImmersiveMode; here the controller is used only to
        // request light bar icons for dark content by turning light bars off.
        InsetsController controller = sdkInt >= 35 ? new InsetsControllerApi35(window, wrapper, 1) : sdkInt >= 30 ? new InsetsController(window, wrapper, 1) : sdkInt >= 26 ? new InsetsControllerApi26(window, wrapper, 0) : new InsetsController(window, wrapper, 0);
        controller.setLightStatusBars(false);
        controller.setLightNavigationBars(false);
        // The two contrast calls are made only on API 29 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowContrastHelper.disableStatusBarContrast(getWindow());
            WindowContrastHelper.disableNavigationBarContrast(getWindow());
        }
    }

    @Override
    public final void onDestroy() {
        ExecutorHolder executorHolder = this.executor;
        // shutdown lets file tasks already submitted finish but rejects new ones; onDestroy does
        // not wait for them.
        if (executorHolder != null) {
            ((ExecutorService) executorHolder.value).shutdown();
        }
        // Restores any pending brightness snapshot before the activity is torn down.
        restoreScreenBrightness();
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs each time focus returns, so the bars are hidden again after they were shown while
        // the window was unfocused.
        if (hasFocus && this.immersiveMode) {
            applyImmersiveMode();
        }
    }
}
