/*
 * Robolectric test of the quiz dialog for the game item with id 1202. It taps answer buttons,
 * checks which ones stay enabled and what reaches Preferences, then opens a fresh dialog to check
 * that the solved state carries over.
 */
package quiz.dialog

import android.view.View
import app.resources2.ContentCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.utils.Preferences

@RunWith(RobolectricTestRunner::class)
class GameQuizDialogTest {

    private lateinit var activity: MainActivity
    private lateinit var cathedral: Item
    private lateinit var prefs: Preferences

    @Before
    fun start() {
        activity = AppHost.start()
        // The lookup below needs game content already in ContentCache. Without this wait, first
        // could find none and throw NoSuchElementException.
        AppHost.waitFor("contents") { ContentCache.getAllContents().any { it.category?.type == "game" } }
        cathedral = ContentCache.getAllContents().first { it.category?.type == "game" }.category!!.categories!![0].items!!.first { it.id == 1202 }
        prefs = Preferences(activity)
    }

    /**
     * Idling after show lets the dialog's pending main-looper work run before the test reads its
     * views.
     */
    private fun open() = GameQuizDialog(activity, cathedral).also { it.show(); AppHost.idle() }

    private fun GameQuizDialog.answers() = with(binding) { listOf(primaryButton, secondaryButton, tertiaryButton) }

    @Test
    fun anyTapAfterAWrongFirstOneSolvesThePointWithTheCorrectIndex() {
        val quiz = open()
        quiz.answers()[0].performClick()
        AppHost.idle()
        assertEquals(listOf(false, true, true), quiz.answers().map { it.isEnabled })
        assertFalse(prefs.hasKey("game121-1202"))

        // another wrong answer: the first commit stores the correct one ("Seven") and marks the point solved
        quiz.answers()[2].performClick()
        AppHost.idle()
        // The stored value is 1 even though the taps were at indexes 0 and 2, so the dialog stores
        // the correct answer, not the one tapped.
        assertEquals(1, prefs.getIntPref("game-last-attempt-121-1202"))
        assertTrue(prefs.getBooleanPref("game121-1202"))
        assertEquals(View.GONE, quiz.binding.imageView.visibility)
        assertEquals(listOf(false, false, false), quiz.answers().map { it.isEnabled })
        quiz.dismiss()

        // A new dialog for the same item must open already solved, from what the first dialog
        // stored.
        val again = open()
        assertEquals(View.GONE, again.binding.imageView.visibility)
        assertEquals(listOf(false, false, false), again.answers().map { it.isEnabled })
    }
}
