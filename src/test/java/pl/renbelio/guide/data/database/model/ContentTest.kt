/*
 * Pins two rules of the Content model. Contents of type "list" are equal through isEqual only when
 * their ids agree, while any other two contents are equal whenever their category types agree,
 * including when neither has a category. An Item's playerMode is chosen from the exact ending of
 * its audio URL. The content helper gives the category the same id as the content, or no category
 * at all when the type is null.
 */
package pl.renbelio.guide.data.database.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.renbelio.guide.ui.main.view.PlayerView.PlayerMode

class ContentTest {

    private fun content(id: Int, type: String?) =
        Content(id, null, type?.let { Content.Cetegory(id, type = it) }, fontAwesome = null)

    @Test
    fun listContentsMatchOnTheirCategoryIdOthersOnTheTypeAlone() {
        assertTrue(content(1, "list").isEqual(content(1, "list")))
        assertFalse(content(1, "list").isEqual(content(2, "list")))
        // Two "map" contents with different ids still match, because only the type is compared
        // outside "list".
        assertTrue(content(3, "map").isEqual(content(4, "map")))
        assertFalse(content(3, "map").isEqual(content(3, "list")))
        assertTrue(content(5, null).isEqual(content(6, null)))
        // A "list" content never matches a content without a category, even when the ids are the
        // same.
        assertFalse(content(1, "list").isEqual(content(1, null)))
    }

    @Test
    fun thePlayerModeFollowsTheLastFourCharactersOfTheMediaUrl() {
        // Only audioUrl varies; every other Item argument is fixed, so the mode depends on the URL
        // alone.
        fun mode(url: String?) = Content.Cetegory.Categories.Item(
            1, 1, listOf(), 0, 1, null, audioUrl = url, button = null, fontAwesome = null, game = null, track = null,
            contact = null, coordinates = null, date = null, options = null, distanceInMeters = null, distanceDisplay = null
        ).playerMode()
        assertEquals(PlayerMode.AUDIO, mode("http://cms/intro.mp3"))
        assertEquals(PlayerMode.AUDIO, mode("intro.wav"))
        assertEquals(PlayerMode.VIDEO, mode("intro.mp4"))
        // The match is case-sensitive and reads the raw end of the string: ".MP3", ".m4a", a query
        // after ".mp4", a bare "mp3" shorter than four characters and a null URL all give no mode.
        listOf("intro.MP3", "clip.m4a", "a.mp4?t=1", "mp3", null).forEach { assertEquals(null, mode(it)) }
    }
}
