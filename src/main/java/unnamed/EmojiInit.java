/*
 * Keeps one Android Context, set at construction and never changed.
 */
package unnamed;

import android.content.Context;

public final class EmojiInit {
    public final Context context;

    public EmojiInit(Context context) {
        this.context = context;
    }
}
