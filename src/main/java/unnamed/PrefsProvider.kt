/*
 * Opens the app-private SharedPreferences file named "pages" from any context.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

object PrefsProvider {
    fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("pages", Context.MODE_PRIVATE)
}
