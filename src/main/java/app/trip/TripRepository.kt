package app.trip

import pl.renbelio.guide.data.database.db.Database

/**
 * Trip types come with the contents (Content.tripType), so they are stored in the content table.
 */
class TripRepository(private val database: Database)
