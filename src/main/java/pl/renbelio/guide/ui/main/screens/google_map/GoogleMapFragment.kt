/*
 * Hosts a Google map view with a presenter that loads content, adds overlay views and route info,
 * and sends camera moves back through moveCamera. The MapView is created in onViewCreated, and the
 * lifecycle callbacks are forwarded to it. Map setup waits for onMapReady, which sets gestures,
 * the locate button, styling and padding, then stores the map and starts the presenter loading.
 * Window insets reach the map padding through ContentCache: applyWindowInsets writes the bottom
 * inset there, and onMapReady adds it to the padding. Item taps show a bottom sheet, and the
 * details, navigation and filter dialogs open from there.
 */
package pl.renbelio.guide.ui.main.screens.google_map

import android.Manifest
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import app.base.BaseMainChildFragment
import app.map.ui.GoogleMapView
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.LatLng
import app.resources2.ContentCache
import ui.binding.MapFragmentBinding
import app.ui.extensions.applyOptionalStyle
import app.ui.extensions.dpToPx
import app.ui.extensions.hasPermissions
import app.filter2.FilterDialog
import app.map.ui.GoogleMapPresenter
import javax.inject.Inject
import logging.Logger
import navigation.MapDialog
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.MainActivity
import repository.ItemRepository
import com.mapbox.navigation.core.MapboxNavigation

class GoogleMapFragment : BaseMainChildFragment<MapFragmentBinding>(), GoogleMapView, OnMapReadyCallback {

    @Inject
    lateinit var presenter: GoogleMapPresenter

    /**
     * This stays null until onMapReady reaches its assignment, and it is exposed to the presenter
     * side through the view interface.
     */
    override var googleMap: GoogleMap? = null

    /**
     * It is set from the binding in onViewCreated, and the lifecycle forwarding uses safe calls,
     * so callbacks that come before that do nothing.
     */
    private var mapView: MapView? = null

    override fun onAfterBinding() {
        presenter.attachView(this)
    }

    override fun onBindingReady() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { view, windowInsets -> applyWindowInsets(view, windowInsets) }
        bindButtons()
    }

    private fun bindButtons() {
        // Only the first button is wired here; the second (locate) button is set up in onMapReady
        // once location permission is known.
        binding.locateButtons.firstButton.setOnClickListener(::onMapTypeClick)
    }

    private fun onMapTypeClick(view: View) {
        presenter.toggleMapType()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = binding.mapView
        // MapView gets onCreate with the saved state before getMapAsync, and onMapReady is then
        // called back on this fragment.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        try {
            // Only fine location is checked. Without it the map's location layer stays off, and
            // the locate button shows as disabled with no click handler.
            val localPermissionAllowed = hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            googleMap.isMyLocationEnabled = localPermissionAllowed
            val locateButton = binding.locateButtons.secondButton
            if (localPermissionAllowed) {
                locateButton.setBackgroundResource(R.drawable.locate_button_enabled)
                // The last known position comes from the hosting activity, cast to MainActivity,
                // and with no position yet the tap does nothing.
                locateButton.setOnClickListener { _ ->
                    val lastLatLng = (requireActivity() as MainActivity).lastLatLng
                    if (lastLatLng != null) {
                        // Jumps without animation to the position at zoom level 15.
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(lastLatLng, 15f)
                        moveCamera(cameraUpdate)
                    }
                }
            } else {
                locateButton.setBackgroundResource(R.drawable.locate_button_disabled)
            }
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            googleMap.uiSettings.isCompassEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = true
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.uiSettings.isZoomGesturesEnabled = true
            googleMap.uiSettings.isRotateGesturesEnabled = true
            googleMap.uiSettings.isScrollGesturesEnabled = true
            googleMap.uiSettings.isTiltGesturesEnabled = true
            googleMap.uiSettings.isIndoorLevelPickerEnabled = true
            // Until this assignment, googleMap is null and moveCamera drops every camera
            // update.
            this.googleMap = googleMap
            // The raw style resource is loaded on this one API level only, and a missing resource
            // is logged while the default style stays.
            if (ItemRepository.device.apiLevel() == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
                } catch (exception: Resources.NotFoundException) {
                    Logger
                        .tag("Fragment Map")
                        .error(exception, "Can't find style. Error: ")
                }
            }

            // Views are looked up by ids parsed from strings. If a lookup yields null, the control
            // keeps its place and setup goes on.
            val location = (mapView?.findViewById<View>("1".toInt())?.parent as? View)
                ?.findViewById<View>("2".toInt())
            val params = location?.layoutParams as? RelativeLayout.LayoutParams
            // Moves the found control to the bottom-start corner. The rules set to 0 are removed,
            // so they can't conflict with the new ones.
            params?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            params?.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
            params?.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
            params?.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            params?.addRule(RelativeLayout.ALIGN_PARENT_END, 0)
            params?.setMargins(10000, 0, 0, 10000)

            val watermark: View? = mapView?.findViewWithTag("GoogleWatermark")
            if (watermark != null) {
                // Reassigning layoutParams makes the view lay out again with the changed rules.
                val paramsWatermark = watermark.layoutParams as RelativeLayout.LayoutParams
                paramsWatermark.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                paramsWatermark.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                paramsWatermark.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                paramsWatermark.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                paramsWatermark.addRule(RelativeLayout.ALIGN_PARENT_END, 0)
                watermark.layoutParams = paramsWatermark
            }
            // This runs after the map is stored, so the presenter's first camera moves are not
            // dropped.
            presenter.loadContent()
            // Fades the map cover view to full opacity over 250 ms.
            binding.mapFadeView.animate()?.alpha(1f)?.setDuration(250)?.start()

            val apiLevel = ItemRepository.device.apiLevel()
            if (apiLevel == Build.VERSION_CODES.GINGERBREAD) {
                googleMap.setPadding(70.dpToPx(), 0, 0, 10.dpToPx())
            } else {
                // The bottom padding is 70dp plus the last stored bottom inset in pixels: if 70dp
                // converts to 140px and the inset is 48px, it is 188px. If no insets have been
                // dispatched yet, whatever ContentCache.index holds is used.
                googleMap.setPadding(
                    70.dpToPx(),
                    0,
                    0,
                    70.dpToPx() + ContentCache.index
                )
            }

        } catch (exception: Exception) {
            // Any failure during setup is only printed, and the steps after it are skipped. A
            // failure before the assignment leaves googleMap null.
            exception.printStackTrace()
        }
    }

    override fun clearMap() {
        binding.overlayContainer.removeAllViews()
    }

    override fun clearContentViews() {
        binding.overlayContainer.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        // Presenter updates pause before the MapView pauses, and onResume resumes them in the same
        // order.
        presenter.pauseUpdates()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeUpdates()
        mapView?.onResume()
        // Reports this screen's content to the main fragment on each resume, as the other screens
        // do.
        mainFragment?.updateSelectedContent(pendingContent)
    }

    override fun onStart() {
        super.onStart()
        presenter.onPause()
        mapView?.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Both read from the hosting activity on each access, so they need the fragment attached to a
     * MainActivity.
     */
    override val routeService: MapboxNavigation? get() = (requireActivity() as MainActivity).getLocationClient()
    override val userLocation: LatLng? get() = (requireActivity() as MainActivity).lastLatLng
    /**
     * Overlay views go into one container, and clearMap and clearContentViews both empty that same
     * container.
     */
    override fun addView(view: View) {
        binding.overlayContainer.addView(view)
    }

    override fun showItem(item: Content.Cetegory.Categories.Item) = with(binding) {
        itemSheet.showItem(item)
        // Tapping the sheet opens the item's details through the main fragment with no return
        // listener.
        itemSheet.setOnClickListener { v -> openItemDetails(item, v) }
    }

    override fun showRouteInfo(distance: String, coordinates: LatLng) = with(binding) {
        itemSheet.showNavigation(distance, coordinates)
        // This replaces any earlier handler, and the navigation dialog gets the route's
        // coordinates as two doubles in its arguments.
        itemSheet.actionOnNavigationButton = { latLng ->
            val dialog = MapDialog()
            val args = Bundle().apply {
                putDouble("latitude", latLng.latitude)
                putDouble("longitude", latLng.longitude)
            }
            dialog.arguments = args
            dialog.show(requireActivity().supportFragmentManager, "NavigationDialog")
        }
    }

    override fun filterContent(content: Content) {
        val dialog = FilterDialog()
        val args = Bundle().apply {
            putSerializable("content", content)
        }
        dialog.arguments = args
        dialog.show(requireActivity().supportFragmentManager, "FilterDialog")
        // The listener is set after show, and a null result from the dialog leaves the presenter's
        // content unchanged.
        dialog.setOnApplyListener { newContent ->
            newContent?.let { presenter.updateContent(it) }
        }
    }

    private fun openItemDetails(item: Content.Cetegory.Categories.Item, v: View) {
        mainFragment?.openCategoryItem(item, null)
    }

    override fun clearSelection() = with(binding) {
        // Hides the sheet and has the presenter remove its polylines.
        itemSheet.hideDetails()
        presenter.removePolylines()
    }

    override fun moveCamera(cameraUpdate: CameraUpdate) {
        googleMap?.moveCamera(cameraUpdate)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MapFragmentBinding {
        return MapFragmentBinding.inflate(inflater, parent, false)
    }

    companion object {
        private val TAG = GoogleMapFragment::class.java.simpleName
        /**
         * One slot for all instances, filled by navigateTo before the navigation call.
         */
        private var pendingContent: Content? = null

        fun setPendingContent(content: Content?) {
            pendingContent = content
        }

        fun navigateTo(navController: NavController, content: Content) {
            setPendingContent(content)
            navController.applyOptionalStyle(R.id.googleMap, content.isInitialFragment)
        }


        /**
         * Runs on every inset dispatch and returns the insets unchanged. The bottom system inset
         * is stored in ContentCache even on the GINGERBREAD branch, which uses fixed 15dp padding
         * instead. onMapReady reads that stored value back when it sets the map padding.
         */
        private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val systemInsetTypeMask = WindowInsetsCompat.Type.systemBars()
            val systemInsets = windowInsets.getInsets(systemInsetTypeMask)
            val apiLevel = ItemRepository.device.apiLevel()
            if (apiLevel == Build.VERSION_CODES.GINGERBREAD) {
                ViewCompat.setPaddingRelative(view, 15.dpToPx(), 0, 0, 15.dpToPx())
            } else {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemInsets.bottom)
            }
            ContentCache.index = systemInsets.bottom
            return windowInsets
        }


    }
}
