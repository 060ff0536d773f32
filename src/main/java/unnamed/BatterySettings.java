package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/** Opens settings screens for the battery channel. */
public final class BatterySettings {
    public final Context context;

    public BatterySettings(Context context) {
        this.context = context;
    }

    /** Opens the first screen that some activity shows; answers whether one was opened. */
    public final boolean openFirst(List<Intent> intents) {
        for (Intent intent : intents) {
            if (intent.resolveActivity(this.context.getPackageManager()) != null) {
                this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
        }
        return false;
    }
}
