package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class FontRequests {
    public static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    /** The system's emoji font provider, or null when the device has none. */
    public static Provider find(Context context) {
        List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0);
        return providers.isEmpty() ? null : new Provider(new ProviderImpl(providers.get(0).providerInfo));
    }
}
