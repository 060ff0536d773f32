package unnamed;

import android.content.Context;
import android.view.View;

/** The text field that keyboards commit content to. */
public final class la extends View {
    public la(Context context) {
        super(context);
    }
}
