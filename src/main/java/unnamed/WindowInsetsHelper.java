package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowInsetsHelper {
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        // Below API 30 the layout flags stable (256), hide navigation (512) and fullscreen (1024)
        // let the content draw behind the bars.
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(fits ? flags & ~1792 : flags | 1792);
    }
}
