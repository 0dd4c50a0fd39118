/*
 * Tests the quiz dialog's progress, scoring and verdict. The quiz is opened either through the
 * item list's Compose quiz button or directly from a content's categories, and found by the tag
 * "ATQuizDialog". The Quiz wrapper gives the binding's views the roles the asserts use.
 * actionBoost, actionDetach and actionReport are the answers, actionSkipForward moves on,
 * actionSkipBackward shows progress, youtubeScreen shows the score, and youtubeLogoText inside
 * metaLayout shows the verdict. From the asserts, a right first pick scores 5, a right second pick
 * 2 and a third pick nothing. The verdict compares the total with half of the maximum.
 */
package quiz

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.resources2.ContentCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.composeNodes
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.AppHost.openFromSideMenu
import pl.renbelio.guide.AppHost.tap
import pl.renbelio.guide.AppHost.texts
import pl.renbelio.guide.R
import pl.renbelio.guide.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class QuizFragmentTest {

    /** Scrolls the Compose list to its end and taps the button with that text. */
    private fun tapComposeButton(root: View, text: String) {
        // Finds the list node that supports scroll-to-index.
        val list = root.composeNodes().first { SemanticsActions.ScrollToIndex in it.config }
        // the items arrive once the screen has resumed
        AppHost.waitFor("list end") { runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(7) }.isSuccess }
        AppHost.idle()
        // Matches the clickable node whose texts are exactly the given one string.
        root.composeNodes().first { SemanticsActions.OnClick in it.config && it.texts == listOf(text) }.tap()
    }

    private class Quiz(val fragment: QuizFragment) {
        val b get() = fragment.binding
        val options get() = listOf(b.actionBoost, b.actionDetach, b.actionReport)
        /**
         * Idles after each click so the score and enabled states update before the next pick.
         */
        fun pick(vararg picks: Int) = picks.forEach { options[it].performClick(); AppHost.idle() }
        /**
         * Waits 600 ms for the switch to the next question.
         */
        fun next() { b.actionSkipForward.performClick(); AppHost.idle(600) }
        val score get() = b.youtubeScreen.text.toString()
    }

    private fun show(activity: MainActivity, contentId: Int): Quiz {
        val content = ContentCache.getAllContents().first { it.id == contentId }
        // Builds the quiz from the content's category list and shows it under the tag the wrapper
        // looks for.
        QuizFragment(content.category?.categories).show(activity.supportFragmentManager, "ATQuizDialog")
        AppHost.idle()
        return Quiz(activity.supportFragmentManager.findFragmentByTag("ATQuizDialog") as QuizFragment)
    }

    @Test
    fun itemListQuizScoresFiveTwoOrZeroAndEndsOnItsVerdict() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        main.openFromSideMenu("list")
        val host = main.contentHost
        AppHost.waitFor("item list") { host.navController.currentDestination?.id == R.id.itemListFragment }
        AppHost.idle(1000)
        tapComposeButton(host.childFragmentManager.primaryNavigationFragment!!.requireView(), activity.getString(R.string.quiz_button))

        val quiz = Quiz(activity.supportFragmentManager.findFragmentByTag("ATQuizDialog") as QuizFragment)
        assertEquals("In which century was the cathedral built?", quiz.b.channelName.text.toString())
        assertEquals(listOf("13th", "17th", "20th"), quiz.options.map { it.text.toString() })
        assertEquals("1/3", quiz.b.actionSkipBackward.text.toString())
        // Moving on before any answer leaves the progress at 1/3.
        quiz.next()
        assertEquals("1/3", quiz.b.actionSkipBackward.text.toString())

        quiz.pick(0)
        assertEquals("Score: 5", quiz.score)
        quiz.next()
        // One wrong then one right pick adds 2, giving 7.
        quiz.pick(0, 1)
        assertEquals("Score: 7", quiz.score)
        quiz.next()
        assertEquals("3/3", quiz.b.actionSkipBackward.text.toString())
        quiz.pick(1, 2)
        assertEquals("Score: 7", quiz.score)
        // After the third question's two wrong picks, every option is disabled and the score stays
        // at 7.
        assertEquals(listOf(false, false, false), quiz.options.map { it.isEnabled })
        quiz.next()

        assertEquals(View.VISIBLE, quiz.b.metaLayout.visibility)
        // 7 of 15 is the integer half: good
        assertEquals(activity.getString(R.string.quiz_result_good), quiz.b.youtubeLogoText.text.toString())
    }

    @Test
    fun allRightFirstIsPerfectAndLessThanHalfIsPoor() {
        val activity = AppHost.start()
        AppHost.waitFor("contents") { ContentCache.getAllContents().isNotEmpty() }
        val perfect = show(activity, 2)
        // Three right first picks give 15, the maximum, which is perfect.
        listOf(0, 1, 0).forEach { perfect.pick(it); perfect.next() }
        assertEquals(activity.getString(R.string.quiz_result_perfect), perfect.b.youtubeLogoText.text.toString())
        perfect.fragment.dismiss()
        AppHost.idle()

        val poor = show(activity, 2)
        poor.pick(1, 0)
        poor.next()
        poor.pick(0, 2)
        poor.next()
        poor.pick(1, 2)
        poor.next()
        assertEquals("Score: 2", poor.score)
        // A total of 2 is below the half of 15, so the verdict is poor.
        assertEquals(activity.getString(R.string.quiz_result_poor), poor.b.youtubeLogoText.text.toString())
    }

    @Test
    fun questionsAndOptionsTheContentLacksAreLeftOut() {
        val activity = AppHost.start()
        AppHost.waitFor("contents") { ContentCache.getAllContents().isNotEmpty() }
        // the bike route has no questions: its quiz opens on the verdict
        val none = show(activity, 3)
        // With no questions, metaLayout is visible at once, so the verdict shows straight away.
        assertEquals(View.VISIBLE, none.b.metaLayout.visibility)
        none.fragment.dismiss()
        AppHost.idle()

        // the first monument question, here with two answers
        val monuments = ContentCache.getAllContents().first { it.id == 2 }.category!!.categories!!
        val first = monuments[0].items!![0]
        // A copy of the first question that keeps only its first two answers.
        val twoAnswers = first.copy(game = first.game!!.copy(answers = first.game!!.answers!!.take(2)))
        QuizFragment(listOf(monuments[0].copy(items = listOf(twoAnswers)))).show(activity.supportFragmentManager, "ATQuizDialog")
        AppHost.idle()
        val quiz = Quiz(activity.supportFragmentManager.findFragmentByTag("ATQuizDialog") as QuizFragment)
        // The third button gets empty text and stays disabled.
        assertEquals(twoAnswers.game!!.answers!!.map { it.response } + "", quiz.options.map { it.text.toString() })
        assertEquals(listOf(true, true, false), quiz.options.map { it.isEnabled })
        quiz.pick(1)
        // The wrong pick disables only its own button. The other answer stays open.
        assertEquals(listOf(true, false, false), quiz.options.map { it.isEnabled })
    }
}
