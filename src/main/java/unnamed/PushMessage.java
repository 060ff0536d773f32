package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/** An incoming push message: its data, and its notification when it has one. */
public final class PushMessage {
    public final Bundle data;

    public PushMessage(Bundle data) {
        this.data = data;
    }

    // A message with a title shows a notification.
    public final String getNotification() {
        return this.data.getString("gcm.notification.title");
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.data);
    }
}
