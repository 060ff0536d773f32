package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/** Opens settings screens for the battery channel. */
public final class xk {
    public final Context a;

    public xk(Context a) {
        this.a = a;
    }

    /** Opens the first screen that some activity shows; answers whether one was opened. */
    public final boolean a(List<Intent> intents) {
        for (Intent intent : intents) {
            if (intent.resolveActivity(this.a.getPackageManager()) != null) {
                this.a.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
        }
        return false;
    }
}
