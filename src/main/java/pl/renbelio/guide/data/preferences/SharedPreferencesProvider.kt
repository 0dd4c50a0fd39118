/*
 * Returns one named private SharedPreferences file, so every caller with any Context gets the same
 * store.
 */
package pl.renbelio.guide.data.preferences

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesProvider {

    private const val SHARED_PREFERENCES_NAME = "RenbelioGuideSharedPreferences"

    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
}
