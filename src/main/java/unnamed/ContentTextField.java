package unnamed;

import android.content.Context;
import android.view.View;

/** The text field that keyboards commit content to. */
public final class ContentTextField extends View {
    public ContentTextField(Context context) {
        super(context);
    }
}
