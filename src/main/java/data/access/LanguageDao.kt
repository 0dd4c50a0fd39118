/*
 * Declares Language row access; the default replaceAll is built from deleteAll and insertAll.
 */
package data.access

import pl.renbelio.guide.data.database.model.Language

interface LanguageDao {
    fun insertAll(data: List<Language>)

    /**
     * Removes all rows and inserts [data].
     */
    fun replaceAll(data: List<Language>) {
        deleteAll()
        // An empty list leaves no rows.
        insertAll(data)
    }

    fun deleteAll()

    fun getAll(): List<Language>
}
