/*
 * Lets a presenter read the shown content and load a named file.
 */
package embeddedhtml

import pl.renbelio.guide.data.database.model.Content

interface EmbeddedHtmlView {
    fun getContent(): Content?

    fun loadFile(filename: String)
}
