package data.access

import pl.renbelio.guide.data.database.model.Weather

interface WeatherDao {
    /**
     * Removes all rows and inserts [data].
     */
    fun replaceAll(data: Weather) {
        // Clearing first leaves [data] as the only stored weather.
        deleteAll()
        insert(data)
    }

    fun insert(weather: Weather)

    fun deleteAll()

    fun getAll(): Weather?
}
