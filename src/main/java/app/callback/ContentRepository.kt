package app.callback

import pl.renbelio.guide.data.database.db.Database
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.Language

/**
 * The stored copy of the contents and languages last received from the CMS.
 */
class ContentRepository(private val database: Database) {

    fun saveContents(contents: List<Content>) {
        database.contentDao.replaceAll(contents)
    }

    fun getContents(): List<Content> = database.contentDao.getAll()

    fun saveLanguages(languages: List<Language>) {
        database.languageDao.replaceAll(languages)
    }

    fun getLanguages(): List<Language> = database.languageDao.getAll()
}
