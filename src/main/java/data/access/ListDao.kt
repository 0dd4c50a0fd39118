package data.access

interface ListDao {
    fun insertAll(data: List<Any>)

    /**
     * Removes all rows and inserts [data].
     */
    fun replaceAll(data: List<Any>) {
        // Delete runs first; inserting before it would wipe the new rows too.
        deleteAll()
        insertAll(data)
    }

    fun deleteAll()

    fun getAll(): List<Any>
}
