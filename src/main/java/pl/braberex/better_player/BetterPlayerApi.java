package pl.braberex.better_player;

import android.app.Activity;
import android.util.Log;

/** What the player plug-in shares: the host activity, the texture registry and its log. */
public final class BetterPlayerApi {
    public static final Companion Companion = new Companion();
    public static Activity activity;
    public static Object textureRegistry;

    public static final class Companion {
        // Level 1 is debug output, 3 an error.
        public final void log$better_player_android(int level, String message) {
            Log.println(level >= 3 ? Log.ERROR : Log.DEBUG, "BetterPlayer", message);
        }

        public final void setActivity(Activity activity) {
            BetterPlayerApi.activity = activity;
        }

        public final void setTextureRegistry(Object textureRegistry) {
            BetterPlayerApi.textureRegistry = textureRegistry;
        }
    }
}
