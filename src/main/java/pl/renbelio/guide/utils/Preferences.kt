/*
 * Wraps one private SharedPreferences file with typed access to font scale, contrast mode and
 * accessibility setup, plus generic Boolean and Int entries by key and per-category planner lists
 * stored as JSON. Writes use apply, so memory updates at once and the disk copy follows
 * asynchronously.
 */
package pl.renbelio.guide.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.renbelio.guide.data.database.model.Content

class Preferences(context: Context) {

    companion object

    private val prefs: SharedPreferences = context.getSharedPreferences("RenbelioGuideSharedPreferences", Context.MODE_PRIVATE)

    /**
     * Defaults to 4 when no font scale has been saved.
     */
    val fontScale: Int
        get() = prefs.getInt("ApplicationFontScaleState", 4)

    val isContrastModeEnabled: Boolean
        get() = prefs.getBoolean("ApplicationContrastModeState", false)

    /**
     * A missing key reads as false here and as 0 in getIntPref; hasKey tells a stored default
     * apart from an absent entry.
     */
    fun getBooleanPref(name: String): Boolean {
        return prefs.getBoolean(name, false)
    }

    val isAccessibilityConfigured: Boolean
        get() = prefs.getBoolean("AccessibilitySettingsConfigurationState", false)

    fun getIntPref(name: String): Int {
        return prefs.getInt(name, 0)
    }

    /**
     * Each category has its own key, so category 7 uses planner7. A missing or empty entry yields
     * a new empty list; otherwise Gson rebuilds the list from the stored JSON.
     */
    fun getPlannerArray(categoryId: Int): ArrayList<Content.Cetegory.Categories.Item> {
        val json = prefs.getString("planner$categoryId", "")!!

        if (json.isEmpty()) {
            return ArrayList()
        }

        val type = object : TypeToken<ArrayList<Content.Cetegory.Categories.Item>>() {}.type

        return Gson().fromJson(json, type)
    }

    fun hasKey(name: String): Boolean {
        return prefs.contains(name)
    }

    fun setContrastModeEnabled(is_on: Boolean) {
        prefs.edit().putBoolean("ApplicationContrastModeState", is_on).apply()
    }

    fun setFontScale(fontScale: Int) {
        prefs.edit().putInt("ApplicationFontScaleState", fontScale).apply()
    }

    fun setAccessibilityConfigured(isAccessConfigured: Boolean) {
        prefs.edit().putBoolean("AccessibilitySettingsConfigurationState", isAccessConfigured).apply()
    }

    fun putBooleanPref(name: String, value: Boolean) {
        prefs.edit().putBoolean(name, value).apply()
    }

    fun putIntPref(name: String, position: Int) {
        prefs.edit().putInt(name, position).apply()
    }

    /**
     * Overwrites the whole stored list for this category; getPlannerArray reads it back from the
     * same key.
     */
    fun savePlannerArray(array: ArrayList<Content.Cetegory.Categories.Item>, categoryId: Int) {
        val json = Gson().toJson(array)
        prefs.edit().putString("planner$categoryId", json).apply()
    }
}
