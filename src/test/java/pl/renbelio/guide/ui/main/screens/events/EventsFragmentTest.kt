/*
 * Opens the "events" content and works its list of cards. The first test checks that the card
 * titles follow the events' sub-categories in order and that every card fits inside the list. It
 * then has the card's buttons open the detail sheet, the item map dialog and the navigation
 * dialog. The second test gives every event the audio and quiz of item 201, then plays the first
 * card's audio and opens the quiz from the last card.
 */
package pl.renbelio.guide.ui.main.screens.events

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.resources2.ContentCache
import detail.ItemDetailSheet
import detail.itemById
import itemmap.ItemMapDialog
import navigation.MapDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.AppHost.openFromSideMenu
import pl.renbelio.guide.R
import pl.renbelio.guide.services.RoutedMediaController
import pl.renbelio.guide.services.RoutedMediaSession
import pl.renbelio.guide.services.RoutedTransportControls
import pl.renbelio.guide.services.mainWithAudio
import quiz.QuizFragment

@RunWith(RobolectricTestRunner::class)
class EventsFragmentTest {

    @Test
    fun eventCardsOpenTheDetailMapAndNavigation() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        main.openFromSideMenu("events")
        val list = (AppHost.current(main.contentHost) as EventsFragment).binding.recyclerView
        val cards = list.children.toList()
        // Events are the items of every sub-category flattened in order; any missing category,
        // sub-category list or item list throws on !! and fails the test.
        val events = ContentCache.getAllContents().first { it.category?.type == "events" }.category!!.categories!!.flatMap { it.items!! }
        assertEquals(events.map { it.title }, cards.map { it.findViewById<TextView>(R.id.titleText).text.toString() })
        // every card, the last one's title and buttons too, lies within the rows the list is given
        cards.forEach { assertTrue(it.top + it.findViewById<View>(R.id.container).bottom <= list.height) }

        // The second card is used so that each dialog must carry the clicked card's event, not
        // simply the first one.
        cards[1].findViewById<View>(R.id.container).performClick()
        AppHost.idle()
        assertEquals(events[1], (ShadowDialog.getLatestDialog() as ItemDetailSheet).item)
        ShadowDialog.getLatestDialog().dismiss()

        cards[1].findViewById<View>(R.id.thirdButton).performClick()
        AppHost.idle()
        assertTrue(ShadowDialog.getLatestDialog() is ItemMapDialog)
        ShadowDialog.getLatestDialog().dismiss()

        // The fourth button opens the dialog tagged "NavigationDialog", whose arguments hold the
        // event's longitude.
        cards[1].findViewById<View>(R.id.fourthButton).performClick()
        AppHost.idle()
        val navigation = activity.supportFragmentManager.findFragmentByTag("NavigationDialog") as MapDialog
        // A delta of 0.0 requires the longitude to pass through unchanged.
        assertEquals(events[1].coordinates!!.longitude!!, navigation.requireArguments().getDouble("longitude"), 0.0)
    }

    @Test
    @Config(shadows = [RoutedMediaSession::class, RoutedMediaController::class, RoutedTransportControls::class])
    fun anEventWithAudioPlaysItAndTheLastCardOpensTheQuiz() {
        val main = mainWithAudio()
        // the events here with Old Town Square's audio and question
        val square = itemById(201)
        val events = ContentCache.getAllContents().first { it.category?.type == "events" }
        // The cached events content is given new sub-categories before the screen opens, so the
        // list it builds already has the audio and quiz on every item.
        events.category = events.category!!.copy(categories = events.category!!.categories!!.map { sub ->
            sub.copy(items = sub.items!!.map { it.copy(audioUrl = square.audioUrl, game = square.game) })
        })
        main.openFromSideMenu("events")
        val cards = (AppHost.current(main.contentHost) as EventsFragment).binding.recyclerView.children.toList()

        cards[0].findViewById<View>(R.id.primaryButton).performClick()
        AppHost.waitFor("the first event playing") { main.mediaService!!.mediaPlayer!!.isPlaying }
        // The playing item is the first event, id 1101, not item 201 whose audio URL it borrowed.
        assertEquals(1101, main.mediaService!!.currentItem!!.id)

        // The fifth button on the last card opens the quiz dialog, which shows the borrowed
        // question in its channelName view.
        cards.last().findViewById<View>(R.id.fifthButton).performClick()
        AppHost.idle()
        val quiz = main.requireActivity().supportFragmentManager.findFragmentByTag("ATQuizDialog") as QuizFragment
        assertEquals(square.game!!.question, quiz.binding.channelName.text.toString())
    }
}
