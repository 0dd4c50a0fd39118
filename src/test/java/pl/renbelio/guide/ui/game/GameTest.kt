/*
 * Drives the game section under Robolectric. openGame reaches it from the side menu with the rules
 * flag already set in Preferences, and the tests then walk its launch screen and its list, map,
 * stamps and info tabs. Fixes come from AppHost.giveLocation, quiz dialogs are read back through
 * ShadowDialog, and progress is read from the preference keys the game writes: "game121-<id>" once
 * a point is solved, and "game-last-attempt-121-<id>" for the index of the last answer. The three
 * points are Old Town Square (1201 by key order), Cathedral (1202) and Castle ruins (1203).
 * Distances are checked as text, using the default locale's decimal separator.
 */
package pl.renbelio.guide.ui.game

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ContentCache
import app.resources2.ViewIds
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import itemmap.ItemMapDialog
import navigation.MapDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.camera
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.AppHost.objects
import pl.renbelio.guide.AppHost.openFromSideMenu
import pl.renbelio.guide.AppHost.tapAt
import pl.renbelio.guide.AppHost.tapMarker
import pl.renbelio.guide.R
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.ui.game.fragments.game_launch.GameLaunchFragment
import pl.renbelio.guide.ui.game.fragments.game_list.GameListFragment
import pl.renbelio.guide.ui.game.fragments.game_map.GameMapFragment
import pl.renbelio.guide.ui.main.MainFragment
import pl.renbelio.guide.utils.Preferences
import quiz.dialog.GameQuizDialog
import java.text.DecimalFormatSymbols

@RunWith(RobolectricTestRunner::class)
class GameTest {

    /**
     * Exactly the Cathedral point's position, so a fix here gives it 0 m.
     */
    private val cathedral = LatLng(53.0094, 18.6107)

    /**
     * Depth-first, with the view itself before its children; used to search a whole screen for one
     * text.
     */
    private fun View.allViews(): Sequence<View> =
        sequenceOf(this) + ((this as? android.view.ViewGroup)?.children?.flatMap { it.allViews() } ?: emptySequence())

    private class Game(val fragment: GameFragment, val nav: NavController) {
        // The game's inner nav host's primary fragment, that is, the tab screen shown now; it
        // throws if none is set.
        val current: Fragment get() = (fragment.childFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * main defaults to a fresh trip to the main screen; tests that must change something first,
     * such as denying the permission or removing the zoom controls, reach main themselves and pass
     * it in.
     */
    private fun openGame(activity: MainActivity, accepted: Boolean = true, main: MainFragment = AppHost.toMain(activity)): Game {
        // The flag is written before the game opens, because the game reads it to pick between the
        // rules screen and the list.
        Preferences(activity).putBooleanPref("AcceptGameRegulation", accepted)
        main.openFromSideMenu("game")
        val mainHost = main.contentHost
        AppHost.waitFor("game") { mainHost.navController.currentDestination?.id == R.id.gameDestination }
        val fragment = mainHost.childFragmentManager.primaryNavigationFragment as GameFragment
        val nav = (fragment.childFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
        // Without acceptance the game stays on its rules screen, so only an accepted game waits
        // for the list.
        if (accepted) AppHost.waitFor("game list") { nav.currentDestination?.id == R.id.gameListFragment }
        AppHost.idle(500)
        return Game(fragment, nav)
    }

    private fun rows(game: Game): RecyclerView {
        val list = (game.current as GameListFragment).binding.recyclerView
        // Polls until all three points are in the adapter before any layout is done.
        AppHost.waitFor("points listed") { list.adapter?.itemCount == 3 }
        // Measuring and laying out at 1080×4000 by hand makes the list bind every row as a child
        // view, which texts and getChildAt read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * Reads one TextView per row, in child order, which is the order on screen.
     */
    private fun RecyclerView.texts(id: Int) = children.map { it.findViewById<TextView>(id).text.toString() }.toList()

    // Compose's main dispatcher outlives the test: work left pending would stall later tests' screens.
    @After
    fun settle() = AppHost.idle(1000)

    @Test
    fun gameOpensOnItsRulesAndOnceAcceptedOnItsTabs() {
        val activity = AppHost.start(grantLocation = true)
        val game = openGame(activity, accepted = false)
        // When the rules are not yet accepted, the game opens on its launch screen, with the tab
        // card hidden.
        assertEquals(R.id.gameLaunchFragment, game.nav.currentDestination?.id)
        assertTrue((game.current as GameLaunchFragment).binding.scrollView.isShown)
        assertFalse(game.fragment.binding.card.isShown)

        // The accept button stores the flag, switches to the list and swaps the button for the tab
        // card.
        game.fragment.binding.button.performClick()
        AppHost.waitFor("game list") { game.nav.currentDestination?.id == R.id.gameListFragment }
        AppHost.idle(1000)
        assertTrue(Preferences(activity).getBooleanPref("AcceptGameRegulation"))
        assertTrue(game.fragment.binding.card.isShown)
        assertFalse(game.fragment.binding.button.isShown)

        // The tabs are clicked in this order so that every click changes the destination, ending
        // back on the list.
        val tabs = with(game.fragment.binding) { listOf(secondFrame, thirdFrame, fourthFrame, firstFrame) }
        val screens = listOf(R.id.gameMapFragment, R.id.gameStampsFragment, R.id.gameInfoFragment, R.id.gameListFragment)
        tabs.zip(screens).forEach { (tab, screen) ->
            tab.performClick()
            AppHost.waitFor("tab ${tab.tag}") { game.nav.currentDestination?.id == screen }
        }
        AppHost.idle(1000)

        // back to the game later: the rules are skipped
        val main = game.fragment.mainFragment!!
        // Leaving for another section and coming back builds a new GameFragment, which must read
        // the stored flag and skip the rules.
        main.openFromSideMenu("discover")
        main.openFromSideMenu("game")
        val again = main.contentHost.childFragmentManager.primaryNavigationFragment as GameFragment
        assertTrue(again.binding.card.isShown)
        assertFalse(again.binding.button.isShown)
    }

    @Test
    fun listSortsThePointsByDistanceAndOnlyANearOneOpensItsQuiz() {
        val activity = AppHost.start(grantLocation = true)
        val game = openGame(activity)
        AppHost.giveLocation(activity, cathedral.latitude, cathedral.longitude)
        val list = rows(game)
        // The distances are formatted with the default locale's separator, so the expected texts
        // are built with it.
        val sep = DecimalFormatSymbols.getInstance().decimalSeparator
        assertEquals(listOf("Cathedral", "Castle ruins", "Old Town Square"), list.texts(ViewIds.titleText))
        // The rows are sorted nearest first: 0 m, 168.1 m and 405 m from the Cathedral.
        assertEquals(listOf("0 m", "168${sep}1 m", "405 m"), list.texts(ViewIds.descriptionText))
        // A row is at full alpha only when the point is near enough for its quiz; the rest are
        // dimmed to 0.6.
        assertEquals(listOf(1f, 0.6f, 0.6f), list.children.map { it.findViewById<View>(ViewIds.contentLayout).alpha }.toList())

        val far = list.getChildAt(1).findViewById<View>(ViewIds.container)
        // Tapping a far point starts an animation on the row instead of opening the quiz.
        far.performClick()
        assertNotNull(far.animation)
        AppHost.idle()
        assertFalse(ShadowDialog.getLatestDialog() is GameQuizDialog)
        list.getChildAt(0).findViewById<View>(ViewIds.container).performClick()
        AppHost.idle()
        val quiz = ShadowDialog.getLatestDialog() as GameQuizDialog
        assertTrue(quiz.isShowing)
        assertEquals("Cathedral", quiz.binding.descriptionView.text.toString())
        quiz.dismiss()

        // The primary button opens the point on an ItemMapDialog; the secondary one opens the
        // "NavigationDialog" with the point's latitude.
        list.getChildAt(0).findViewById<View>(ViewIds.primaryButton).performClick()
        AppHost.idle()
        assertTrue(ShadowDialog.getLatestDialog() is ItemMapDialog)
        ShadowDialog.getLatestDialog().dismiss()
        list.getChildAt(0).findViewById<View>(ViewIds.secondaryButton).performClick()
        AppHost.idle()
        val navigation = activity.supportFragmentManager.findFragmentByTag("NavigationDialog") as MapDialog
        // A delta of 0.0 requires the exact latitude to be passed on.
        assertEquals(cathedral.latitude, navigation.requireArguments().getDouble("latitude"), 0.0)
    }

    @Test
    fun listDistancesFollowFixesMoreThan20MetresApartInKilometresWhenFar() {
        val activity = AppHost.start(grantLocation = true)
        val game = openGame(activity)
        val sep = DecimalFormatSymbols.getInstance().decimalSeparator
        // All three points are over 1 km away, so the distances are shown in km with one decimal,
        // still sorted nearest first.
        AppHost.giveLocation(activity, 53.0, 18.6)
        assertEquals(listOf("1${sep}1 km", "1${sep}1 km", "1${sep}2 km"), rows(game).texts(ViewIds.descriptionText))
        assertEquals(listOf("Castle ruins", "Old Town Square", "Cathedral"), rows(game).texts(ViewIds.titleText))
        assertTrue(rows(game).children.all { it.findViewById<View>(ViewIds.contentLayout).alpha == 0.6f })

        // 11 m on: kept
        AppHost.giveLocation(activity, 53.0001, 18.6)
        // The move of about 11 m is under the 20 m limit, so the list still shows the distances
        // taken at 53.0, 18.6.
        assertEquals("1${sep}1 km", rows(game).texts(ViewIds.descriptionText)[0])
        assertEquals("Castle ruins", rows(game).texts(ViewIds.titleText)[0])
        // at the cathedral: recalculated
        AppHost.giveLocation(activity, cathedral.latitude, cathedral.longitude)
        assertEquals(listOf("Cathedral", "Castle ruins", "Old Town Square"), rows(game).texts(ViewIds.titleText))
        // two steps of 11 m: the second is 22 m from where the distances were taken
        AppHost.giveLocation(activity, cathedral.latitude + 0.0001, cathedral.longitude)
        // The first step of 0.0001° (about 11 m) from the Cathedral is not recalculated, so the
        // Cathedral still reads 0 m.
        assertEquals("0 m", rows(game).texts(ViewIds.descriptionText)[0])
        AppHost.giveLocation(activity, cathedral.latitude + 0.0002, cathedral.longitude)
        // The second step is compared with the last point where distances were taken, not with the
        // previous fix: 0.0002° of latitude is about 22.2 m, which is over 20, so the list is
        // recalculated.
        assertEquals("22${sep}2 m", rows(game).texts(ViewIds.descriptionText)[0])
    }

    @Test
    fun listAlertsWithoutThePermissionAndWithLocationOff() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        val app = RuntimeEnvironment.getApplication()
        // The permission is denied before the game opens, so the list starts with its permission
        // alert in place of the rows.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val game = openGame(activity, main = main)
        val list = game.current as GameListFragment
        assertTrue(list.binding.permissionAlert.isShown)
        assertFalse(list.binding.recyclerView.isShown)
        // The alert's action opens the app's own details page in the system settings.
        list.binding.permissionAlert.findViewById<View>(ViewIds.frameActionButton).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Pausing and resuming makes the list check its state again: with the permission granted
        // but GPS off, the location alert replaces the permission alert.
        AppHost.controller.pause().resume()
        AppHost.idle(1000)
        // The current screen is read again from the nav host after the resume, instead of reusing
        // the earlier reference.
        val resumed = game.current as GameListFragment
        assertTrue(resumed.binding.locationAlert.isShown)
        assertFalse(resumed.binding.permissionAlert.isShown)
        assertFalse(resumed.binding.recyclerView.isShown)
    }

    @Test
    fun mapMarksThePointsAndItsPopUpOpensTheQuizNearbyOrWhenSolved() {
        val activity = AppHost.start(grantLocation = true)
        // Castle ruins is marked solved before the game opens, so its quiz opens later even from
        // far away.
        Preferences(activity).putBooleanPref("game121-1203", true)
        val game = openGame(activity)
        AppHost.giveLocation(activity, cathedral.latitude, cathedral.longitude)
        game.fragment.binding.secondFrame.performClick()
        AppHost.waitFor("game map") { game.nav.currentDestination?.id == R.id.gameMapFragment }
        AppHost.idle()
        val mapFragment = game.current as GameMapFragment
        AppHost.waitFor("map") { mapFragment.googleMap != null }
        val map = mapFragment.googleMap!!
        AppHost.waitFor("three markers") { map.objects("markers").size == 3 }

        val markers = map.objects("markers").map { it as Marker }
        val mapView = mapFragment.binding.mapView
        val popUp = mapFragment.binding.popUp
        fun distance() = popUp.findViewById<TextView>(ViewIds.cardSubtitleText).text.toString()

        // The point at latitude 53.0102 is Old Town Square: the pop-up shows its distance in
        // metres and its action row, and a route polyline is drawn.
        mapView.tapMarker(markers.first { it.position.latitude == 53.0102 })
        AppHost.waitFor("route to the square") { distance().endsWith("m") && popUp.findViewById<View>(ViewIds.cardActionRow).isShown }
        assertEquals("Old Town Square", popUp.findViewById<TextView>(ViewIds.bottomText).text.toString())
        assertTrue(map.objects("polylines").isNotEmpty())
        // A far, unsolved point only animates the pop-up and opens no quiz.
        popUp.performClick()
        assertNotNull(popUp.animation)
        AppHost.idle()
        assertFalse(ShadowDialog.getLatestDialog() is GameQuizDialog)

        mapView.tapMarker(markers.first { it.position == cathedral })
        // At the Cathedral the pop-up reads 0 m, so a tap opens its quiz.
        AppHost.waitFor("route to the cathedral") { distance() == "0 m" }
        AppHost.idle(500)
        popUp.performClick()
        AppHost.idle()
        val quiz = ShadowDialog.getLatestDialog() as GameQuizDialog
        assertEquals("Cathedral", quiz.binding.descriptionView.text.toString())
        quiz.dismiss()
        AppHost.idle()

        // far, but solved
        mapView.tapMarker(markers.first { it.position.latitude == 53.0079 })
        AppHost.waitFor("route to the castle") { map.objects("polylines").isNotEmpty() && popUp.findViewById<TextView>(ViewIds.bottomText).text == "Castle ruins" }
        popUp.performClick()
        AppHost.idle()
        assertEquals("Castle ruins", (ShadowDialog.getLatestDialog() as GameQuizDialog).binding.descriptionView.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        AppHost.idle()
        // The Castle is tapped again so that the pop-up and the route are up before the map tap
        // closes them.
        mapView.tapMarker(markers.first { it.position.latitude == 53.0079 })
        AppHost.waitFor("the castle again") { map.objects("polylines").isNotEmpty() && popUp.findViewById<View>(ViewIds.cardFirstCard).isShown }
        AppHost.idle(500)
        // A tap away from any marker hides the pop-up and clears the route polylines.
        mapView.tapAt(1f, 1f)
        assertFalse(popUp.findViewById<View>(ViewIds.cardFirstCard).isShown)
        assertTrue(map.objects("polylines").isEmpty())

        // The location button moves the camera to the latest fix, at zoom 15.
        AppHost.giveLocation(activity, 53.0118, 18.6035)
        mapFragment.binding.locationContainer.locationButton.performClick()
        assertEquals(LatLng(53.0118, 18.6035), map.camera.target)
        assertEquals(15f, map.camera.zoom)
    }

    @Test
    fun mapSetupGoesOnWhenTheZoomControlsAreMissing() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        // The zoom controls are removed before the map is built, so its setup runs without them.
        AppHost.withoutZoomControls(activity)
        val game = openGame(activity, main = main)
        game.fragment.binding.secondFrame.performClick()
        AppHost.waitFor("game map") { game.nav.currentDestination?.id == R.id.gameMapFragment }
        AppHost.idle()
        val mapFragment = game.current as GameMapFragment
        AppHost.waitFor("three markers") { mapFragment.googleMap?.objects("markers")?.size == 3 }
        AppHost.idle(500)
        // Map setup carrying on is checked through the overlay reaching alpha 1 once all three
        // markers are placed.
        assertEquals(1f, mapFragment.binding.mapOverlay.alpha)
    }

    @Test
    fun pointQuizJudgesTheAnswerStoresItAndReplaysItWhenReopened() {
        val activity = AppHost.start(grantLocation = true)
        val game = openGame(activity)
        AppHost.giveLocation(activity, cathedral.latitude, cathedral.longitude)
        rows(game).getChildAt(0).findViewById<View>(ViewIds.container).performClick()
        AppHost.idle()
        val quiz = ShadowDialog.getLatestDialog() as GameQuizDialog
        val answers = with(quiz.binding) { listOf(primaryButton, secondaryButton, tertiaryButton) }
        assertEquals("How many gates did the city walls have?", quiz.binding.subtitleView.text.toString())
        assertEquals(listOf("One", "Seven", "A hundred"), answers.map { it.text.toString() })
        assertEquals(View.VISIBLE, quiz.binding.imageView.visibility)

        val prefs = Preferences(activity)
        // "One", index 0, is wrong: it is stored as the last attempt, the point stays unsolved and
        // only that answer is disabled.
        answers[0].performClick()
        AppHost.idle()
        assertEquals(0, prefs.getIntPref("game-last-attempt-121-1202"))
        assertFalse(prefs.hasKey("game121-1202"))
        assertEquals(listOf(false, true, true), answers.map { it.isEnabled })
        // "Seven", index 1, is right: the point is stored as solved, the image is hidden and every
        // answer is disabled.
        answers[1].performClick()
        AppHost.idle(1000)
        assertEquals(1, prefs.getIntPref("game-last-attempt-121-1202"))
        assertTrue(prefs.getBooleanPref("game121-1202"))
        assertEquals(View.GONE, quiz.binding.imageView.visibility)
        assertEquals(listOf(false, false, false), answers.map { it.isEnabled })
        quiz.dismiss()
        AppHost.idle()

        // Reopening the point builds a new dialog that replays the stored, solved state.
        rows(game).getChildAt(0).findViewById<View>(ViewIds.container).performClick()
        AppHost.idle(1000)
        val again = ShadowDialog.getLatestDialog() as GameQuizDialog
        assertNotSame(quiz, again)
        assertEquals(View.GONE, again.binding.imageView.visibility)
        assertEquals(listOf(false, false, false), with(again.binding) { listOf(primaryButton, secondaryButton, tertiaryButton) }.map { it.isEnabled })
    }

    @Test
    fun stampsShowEveryPointTheSolvedOnesSharpAndInfoShowsItsPage() {
        val activity = AppHost.start(grantLocation = true)
        // Only the Cathedral is solved before the stamps open.
        Preferences(activity).putBooleanPref("game121-1202", true)
        val game = openGame(activity)
        game.fragment.binding.thirdFrame.performClick()
        AppHost.waitFor("stamps") { game.nav.currentDestination?.id == R.id.gameStampsFragment }
        AppHost.idle()
        val grid = game.current.requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)
        // Stamps follow the stored order of the points, not their distance.
        assertEquals(listOf("Old Town Square", "Cathedral", "Castle ruins"), grid.texts(ViewIds.titleText))
        // A solved point's stamp is at full alpha; the others are dimmed to 0.6.
        assertEquals(listOf(0.6f, 1f, 0.6f), grid.children.map { it.findViewById<View>(ViewIds.contentFrame).alpha }.toList())

        game.fragment.binding.fourthFrame.performClick()
        AppHost.waitFor("info") { game.nav.currentDestination?.id == R.id.gameInfoFragment }
        AppHost.idle()
        // The whole info screen is searched for a shown TextView holding the game's info text.
        assertNotEquals(0, game.current.requireView().allViews().count { it is TextView && it.text == activity.getString(R.string.game_info_text) && it.isShown })
    }

    @Test
    fun aPointCountsAsNearUpToExactly50Metres() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        // The points of the first "game" content are changed in place, in stored order: Old Town
        // Square gets 50.0 m, the Cathedral 50.01 m and Castle ruins no distance.
        val points = ContentCache.getAllContents().first { it.category?.type == "game" }.category!!.categories!![0].items!!
        // The display text is built from the Double, so 50.0 reads "50.0 m".
        points.zip(listOf(50.0, 50.01, null)).forEach { (point, metres) -> point.distanceInMeters = metres; point.distanceDisplay = metres?.let { "$it m" } }
        // before the first fix the list shows the distances the points hold
        val list = rows(openGame(activity, main = main))
        // With no fix yet, the point without a distance is listed first, ahead of 50.0 and 50.01.
        assertEquals(listOf("Castle ruins", "Old Town Square", "Cathedral"), list.texts(ViewIds.titleText))
        // Exactly 50.0 m counts as near and gets full alpha; 50.01 m and a missing distance do
        // not.
        assertEquals(listOf(0.6f, 1f, 0.6f), list.children.map { it.findViewById<View>(ViewIds.contentLayout).alpha }.toList())
        // Neither the point without a distance nor the one at 50.01 m opens a quiz.
        list.getChildAt(0).findViewById<View>(ViewIds.container).performClick()
        list.getChildAt(2).findViewById<View>(ViewIds.container).performClick()
        AppHost.idle()
        assertFalse(ShadowDialog.getLatestDialog() is GameQuizDialog)
        list.getChildAt(1).findViewById<View>(ViewIds.container).performClick()
        AppHost.idle()
        assertEquals("Old Town Square", (ShadowDialog.getLatestDialog() as GameQuizDialog).binding.descriptionView.text.toString())
    }
}
