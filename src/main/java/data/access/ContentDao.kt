/*
 * Declares Content row access; the default replaceAll is built from deleteAll and insertAll.
 */
package data.access

import pl.renbelio.guide.data.database.model.Content

interface ContentDao {
    fun insertAll(data: List<Content>)

    /**
     * Removes all rows and inserts [data].
     */
    fun replaceAll(data: List<Content>) {
        deleteAll()
        // An empty list leaves no rows.
        insertAll(data)
    }

    fun deleteAll()

    fun getAll(): List<Content>
}
