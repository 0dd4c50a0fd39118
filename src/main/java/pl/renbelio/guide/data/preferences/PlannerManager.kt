/*
 * Keeps one planner list of items per content id, stored as a JSON string in SharedPreferences.
 * Every change reads the whole list through getPlannerItems, edits it in memory and writes it all
 * back through saveItems. These read-modify-write steps have no locking between them.
 */
package pl.renbelio.guide.data.preferences

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import pl.renbelio.guide.data.database.model.Content

class PlannerManager(private val preferences: SharedPreferences) {

    private fun saveItems(
        plannerLists: List<Content.Cetegory.Categories.Item>,
        contentId: Int,
    ) {
        // The key is "planner" plus the id, so id 7 gives "planner7". apply() writes to disk
        // asynchronously.
        preferences.edit().putString("planner" + contentId, Gson().toJson(plannerLists)).apply()
    }

    fun addItem(plannerList: Content.Cetegory.Categories.Item) {
        val items = getPlannerItems(plannerList.idContent).toMutableList()
        // There is no containsItem check here, so adding the same item twice stores two copies.
        items.add(plannerList)
        saveItems(items, plannerList.idContent)
    }

    fun getPlannerItems(contentId: Int): ArrayList<Content.Cetegory.Categories.Item> {
        preferences.getString("planner" + contentId, "")!!.also {
            // A missing key returns the empty default, so an id that was never saved gives an
            // empty list.
            return if (it.isEmpty()) ArrayList() else
                Gson().fromJson<ArrayList<Content.Cetegory.Categories.Item>>(it, object : TypeToken<ArrayList<Content.Cetegory.Categories.Item>>() {}.type)!!
        }
    }

    fun containsItem(item: Content.Cetegory.Categories.Item): Boolean {
        val items = getPlannerItems(item.idContent)
        return items.any { it.id == item.id && it.idContent == item.idContent }
    }

    fun removeItem(item: Content.Cetegory.Categories.Item) {
        val remainingItems = getPlannerItems(item.idContent).filter { it.id != item.id }
        saveItems(remainingItems, item.idContent)
    }

}
