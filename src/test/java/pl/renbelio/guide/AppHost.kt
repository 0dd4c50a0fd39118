package pl.renbelio.guide

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.resources2.ContentCache
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import cms.CmsServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import pl.renbelio.guide.services.MediaService
import pl.renbelio.guide.ui.main.MainFragment
import pl.renbelio.guide.ui.onboarding.fragments.language_selection_fragment.LanguageSelectionFragment
import pl.renbelio.guide.ui.onboarding.fragments.trip_type_selection_fragment.TripTypeSelectionFragment
import pl.renbelio.guide.ui.MainActivity
import sidebar.ContentButton
import java.time.Duration

/** Starts the app as its host would: the CMS stand-in serving, MediaService bindable, MainActivity created. */
object AppHost {

    fun start(grantLocation: Boolean = false): MainActivity {
        CmsServer.start()
        // A new process: the cache starts empty and in the first language (ContentCache outlives each test).
        ContentCache.setContents(listOf())
        ContentCache.language = "pl"
        ContentCache.languages = listOf()
        val app = RuntimeEnvironment.getApplication()
        if (grantLocation) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(MediaService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaService::class.java), service.onBind(Intent(app, MediaService::class.java))
        )
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get()
    }

    /** The controller of the MainActivity that start created (recreate, pause, resume...). */
    lateinit var controller: ActivityController<MainActivity>

    fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    fun rootNav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    fun current(host: NavHostFragment): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById<T>(id)!!

    /** Onboards a first-time user: language button [language], then trip card [tripType]; with location granted it ends on MainFragment. */
    fun onboard(activity: MainActivity, language: Int = 1, tripType: Int = 0) {
        val nav = rootNav(activity)
        waitFor("language selection") { nav.currentDestination?.id == R.id.languageSelectionFragment }
        (current(activity.navHost) as LanguageSelectionFragment).binding.languageButtonsContainer
            .getChildAt(language).findViewById<View>(R.id.progressButton).performClick()
        waitFor("trip type selection") { nav.currentDestination?.id == R.id.tripTypeSelectionFragment }
        idle()
        (current(activity.navHost) as TripTypeSelectionFragment).binding.footer
            .getChildAt(tripType).findViewById<View>(R.id.button2).performClick()
        idle()
    }

    /** Onboards with location granted and returns the main screen. */
    fun toMain(activity: MainActivity, language: Int = 1, tripType: Int = 0): MainFragment {
        onboard(activity, language, tripType)
        waitFor("main screen") { rootNav(activity).currentDestination?.id == R.id.mainFragment }
        idle(1000)
        return current(activity.navHost) as MainFragment
    }

    val MainActivity.navHost get() = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    /** Taps the side menu's entry of the first content of that category type. */
    fun MainFragment.openFromSideMenu(type: String) {
        val content = ContentCache.getSideMenuContents().first { it.category?.type == type }
        val menu = binding.sideBar.findViewById<ViewGroup>(R.id.leftPanel)
        (menu.children.first { it is ContentButton && it.getContent() == content } as ContentButton).getChildAt(0).performClick()
        idle(1000)
    }

    /** A location fix, broadcast as LocationService sends it to MainActivity. */
    fun giveLocation(activity: MainActivity, latitude: Double, longitude: Double) {
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(Intent("LocationService").putExtra("lastLocation", Pair(latitude, longitude)))
        idle()
    }

    /** MainFragment's nested host, where the content screens live. */
    val MainFragment.contentHost: NavHostFragment get() = binding.container.getFragment()

    /** The unmerged Compose semantics nodes of the first Compose view under this view, depth first. */
    fun View.composeNodes(): Sequence<androidx.compose.ui.semantics.SemanticsNode> {
        fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())
        fun nodes(n: androidx.compose.ui.semantics.SemanticsNode): Sequence<androidx.compose.ui.semantics.SemanticsNode> =
            sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        return nodes((views(this).first { it is androidx.compose.ui.platform.ViewRootForTest } as androidx.compose.ui.platform.ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The texts a Compose node and its children show. */
    val androidx.compose.ui.semantics.SemanticsNode.texts: List<String>
        get() = (config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.map { it.text } ?: emptyList()) + children.flatMap { it.texts }

    /** Taps a Compose node through its click action. */
    fun androidx.compose.ui.semantics.SemanticsNode.tap() {
        config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun <T> Any.field(name: String): T =
        @Suppress("UNCHECKED_CAST") (javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(this) as T)

    /** The "markers", "polylines" or "polygons" that a map of the Google Maps stand-in draws. */
    fun GoogleMap.objects(name: String): List<Any> = field(name)

    /** Where the map's camera looks. */
    val GoogleMap.camera: CameraPosition get() = field("cameraPosition")

    /** Maps shown from now on lay out their built-in controls otherwise: no view has the zoom controls' id. */
    fun withoutZoomControls(activity: MainActivity) = activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                v.findViewById<MapView>(R.id.mapView)?.findViewById<View>(1)?.let { (it.parent as ViewGroup).removeView(it) }
            }
        }, true
    )

    /** A finger's tap at (x, y) on a view. */
    fun View.tapAt(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Taps the map view on the top of the marker's pin, which pins standing lower on the screen don't cover. */
    fun MapView.tapMarker(marker: Marker) {
        val toScreen = GoogleMap::class.java.getDeclaredMethod("toScreen", LatLng::class.java).also { it.isAccessible = true }
        val point = toScreen.invoke(field<GoogleMap>("map"), marker.position) as FloatArray
        tapAt(point[0], point[1] - marker.icon.bitmap.height + 2)
    }
}
