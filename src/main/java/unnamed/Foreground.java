/*
 * Reports whether this process is in the foreground. It scans the activity manager's
 * running-process list for this process's pid and compares that entry's importance with the
 * foreground level.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class Foreground {
    /** Whether this app's process is in the foreground. */
    public static boolean isForeground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        // A null list from the activity manager skips the loop. Like a missing pid, it ends in
        // false.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
