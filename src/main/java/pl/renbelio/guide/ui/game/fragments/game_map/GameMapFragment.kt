/*
 * Hosts a Google MapView for the game screen and acts as the view for GameMapController, which is
 * attached once the binding is ready and detached with the view. The fragment forwards its
 * lifecycle callbacks to mapView and requests the map again on every resume. In onMapReady it
 * configures gestures, moves built-in map controls and the watermark, asks the presenter to set up
 * the map, then fades in the overlay. The presenter drives the popup through showPopUp,
 * showDistance and hidePopUp, and a tap on an active popup opens a quiz dialog.
 */
package pl.renbelio.guide.ui.game.fragments.game_map

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import app.base.BaseMainChildFragment
import app.resources2.ContentCache
import app.resources2.DrawableIds
import app.resources2.ViewIds
import app.ui.extensions.AnimationType
import app.ui.extensions.applyOptionalStyle
import app.ui.extensions.dpToPx
import app.ui.extensions.hasPermissions
import app.ui.extensions.isGpsEnabled
import app.ui.extensions.playAnimation
import app.ui.extensions.setVisibleOrGone
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import game.map.GameMapController
import game.map.GameMapView
import javax.inject.Inject
import navigation.MapDialog
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.ui.game.GameFragment
import pl.renbelio.guide.ui.game.gameFragment
import quiz.dialog.GameQuizDialog
import ui.binding.GameMapBinding
import com.mapbox.navigation.core.MapboxNavigation

class GameMapFragment : BaseMainChildFragment<GameMapBinding>(), GameMapView, OnMapReadyCallback {
    companion object {
        private val TAG: String = GameFragment::class.java.simpleName
        /**
         * Navigates to the game map destination through applyOptionalStyle, passing clearBackStack
         * on unchanged.
         */
        fun navigate(
            navController: NavController,
            clearBackStack: Boolean,
        ) {
            navController.applyOptionalStyle(ViewIds.gameMapFragment, clearBackStack)
        }
    }

    /**
     * onBindingReady attaches this fragment to the presenter and onDestroyView detaches it, so
     * presenter callbacks between those two points can reach the binding.
     */
    @Inject
    lateinit var presenter: GameMapController

    /**
     * Set only in onMapReady, after the UI settings are applied; until then moveCamera does
     * nothing because of the safe call.
     */
    override var googleMap: GoogleMap? = null // Declare googleMap property
    /**
     * Assigned in onViewCreated; every lifecycle forward below uses a safe call, so one that runs
     * while this is still null does nothing.
     */
    private var mapView: MapView? = null // Declare a field for MapView
    
    /**
     * Runs on every resume. With fine location granted, the map shows only while GPS is on, and
     * later changes come through the activity's statusLiveData; without the permission only the
     * permission alert is shown.
     */
    private fun checkLocationPermission() {
        if (requireContext().hasPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION
            )) {
                binding.mapView.setVisibleOrGone(true)
                binding.atGameLocationAlert.setVisibleOrGone(false)
                binding.atGamePermissionAlert.setVisibleOrGone(false)
                
                // These two lines replace the visibility set just above, so with GPS off the map
                // hides and the location alert shows.
                binding.mapView.setVisibleOrGone(requireContext().isGpsEnabled())
                binding.atGameLocationAlert.setVisibleOrGone(requireContext().isGpsEnabled().not())
                
                // Each resume comes here; the observer of the last one goes first.
                (requireActivity() as MainActivity).statusLiveData.removeObservers(viewLifecycleOwner)
                (requireActivity() as MainActivity).statusLiveData.observe(viewLifecycleOwner) { enabled ->
                    updateLocationViews(enabled)
                }
            } else {
                binding.mapView.setVisibleOrGone(false)
                binding.atGameLocationAlert.setVisibleOrGone(false)
                binding.atGamePermissionAlert.setVisibleOrGone(true)
            }
    }
    
    // Shows the map while location services are on, otherwise the location alert
    private fun updateLocationViews(enabled: Boolean) {
        if (enabled.not()) {
            binding.mapView.setVisibleOrGone(false)
            binding.atGameLocationAlert.setVisibleOrGone(true)
            binding.atGamePermissionAlert.setVisibleOrGone(false)
        } else {
            binding.mapView.setVisibleOrGone(true)
            binding.atGameLocationAlert.setVisibleOrGone(false)
            binding.atGamePermissionAlert.setVisibleOrGone(false)
        }
    }

    /**
     * Delegates to the activity's location client; the cast requires MainActivity as host, or a
     * ClassCastException is thrown.
     */
    override fun getRouteService(): MapboxNavigation? {
        return (requireActivity() as MainActivity).getLocationClient()
    }

    override fun moveCamera(cameraUpdate: CameraUpdate) {
        googleMap?.moveCamera(cameraUpdate)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GameMapBinding {
        return GameMapBinding.inflate(inflater, container, false)
    }

    /**
     * Returns an empty list when gameFragment finds no GameFragment.
     */
    override fun getCategoryItems(): List<Content.Cetegory.Categories.Item> {
        return gameFragment?.contentItems ?: emptyList()
    }

    /**
     * Read from the activity on each access, so it is null until the activity has recorded a
     * location.
     */
    override val currentLocation: LatLng?
        get() = (requireActivity() as MainActivity).lastLatLng

    override fun onBindingReady() {
        val binding = binding

        // Keeps the content above the system bars at the bottom
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.contentContainer
        ) { view: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding takes the system bar inset; the other sides keep their
            // padding, and the insets are returned unconsumed.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
            windowInsets
        }

        // Attached after the binding exists, so presenter calls into showPopUp or hidePopUp find
        // the views.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        // The overlay goes transparent on each start and fades back to full opacity at the end of
        // onMapReady.
        binding.mapOverlay.alpha = 0f
        presenter.onPause()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.enableAutoFollow()
        gameFragment?.highlightTab("map")
        mapView?.onResume()
        // Requested on each resume, so onMapReady runs again and reapplies the
        // permission-dependent location layer and button after the user may have changed the
        // permission.
        mapView?.getMapAsync(this) // Asynchronously get the map
        checkLocationPermission()
    }

    override fun onPause() {
        super.onPause()
        presenter.disableAutoFollow()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached together with the view, since the binding the presenter would call into is gone
        // after this.
        presenter.detachView(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mapView must receive onCreate here, before the onStart and onResume forwards.
        mapView = binding.mapView // Initialize MapView
        mapView?.onCreate(savedInstanceState) // Call onCreate method of MapView
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // An exception anywhere in this setup is printed and ends it, so presenter.setupMap and
        // the fade-in are skipped; googleMap is stored before the control changes, so camera moves
        // still work if those throw.
        try {

            val isFineLocationGranted = requireContext().hasPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            val locationButton = binding.locationContainer.locationButton

            // The Maps SDK throws a SecurityException when the my-location layer is enabled
            // without location permission, so this follows the runtime check.
            googleMap.isMyLocationEnabled = isFineLocationGranted

            // Only with permission does the button get a listener that centres the camera; without
            // it the button shows the gray icon and no listener is set here.
            if (isFineLocationGranted) {
                locationButton.setBackgroundResource(DrawableIds.button_play)
                locationButton.setOnClickListener {
                    moveCameraToCurrentLocation(it)
                }
            } else {
                locationButton.setBackgroundResource(DrawableIds.icon_location_gray)
            }

            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

            googleMap.uiSettings.apply {
                setAllGesturesEnabled(true)
                isMapToolbarEnabled = true
                isZoomControlsEnabled = false
                isZoomGesturesEnabled = true
                isRotateGesturesEnabled = true
                isMyLocationButtonEnabled = true
                isTiltGesturesEnabled = true
                isScrollGesturesEnabled = true
            }
            this.googleMap = googleMap

            googleMap ?: return

            // Accessing the layout params of a built-in map control
            val zoomControlsRelativeView = mapView?.findViewById<View>(Integer.parseInt("1"))
            // When a control isn't found, it keeps its place and setup goes on.
            val parent = zoomControlsRelativeView?.parent as? View
            val zoomInButton = parent?.findViewById<View>(Integer.parseInt("2"))
            val rlp = zoomInButton?.layoutParams as? RelativeLayout.LayoutParams

            // Aligning to the start and bottom
            rlp?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE) // Bottom
            rlp?.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0) // Remove left alignment
            rlp?.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE) // Start
            rlp?.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0) // Remove top alignment
            rlp?.addRule(RelativeLayout.ALIGN_PARENT_END, 0) // Remove end alignment
            rlp?.setMargins(10000, 0, 0, 10000) // Adjust margins

            // Adjust the position of Google watermark (if needed)
            val googleWatermark = mapView?.findViewWithTag<View>("GoogleWatermark")
            googleWatermark?.let {
                // Unlike the zoom control lookup, this is a hard cast, so params of another type
                // throw and the catch below ends setup before presenter.setupMap.
                val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0) // Remove left alignment
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0) // Remove top alignment
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0) // Remove end alignment
                // Adjust margins for watermark if needed
                val bottomMarginPx =
                    17.dpToPx() + 120.dpToPx() + ContentCache.instance.index // Convert dp to pixels
                // The bottom margin is 17 dp plus 120 dp, each passed through dpToPx, plus
                // ContentCache.instance.index added as it is; the start margin is 70 dp.
                layoutParams.setMargins(
                    70.dpToPx(),
                    0,
                    0,
                    bottomMarginPx
                ) // Adjust margins for watermark
                // Reassigning the params requests a new layout with the changed rules and margins.
                it.layoutParams = layoutParams
            }

            // Called after this.googleMap is set, so presenter work that goes through moveCamera
            // reaches the map.
            presenter.setupMap()

            // Fades the overlay from the 0 alpha set in onStart to 1 over 250 ms.
            binding.mapOverlay.animate()
                ?.alpha(1f)
                ?.setDuration(250)
                ?.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun moveCameraToCurrentLocation(view: View) {
        (requireActivity() as MainActivity).lastLatLng?.let {
            // Nothing happens when the activity has no last location; otherwise the camera centres
            // on it at zoom 15 through moveCamera.
            val exampleLatLng =
                it

            // Define the zoom level
            val zoomLevel = 15f

            // Create a CameraUpdate using CameraUpdateFactory
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(exampleLatLng, zoomLevel)
            moveCamera(cameraUpdate)
        }
    }


    override fun showDistance(meters: Double, distance: String, coordinates: LatLng) {
        with(binding.popUp) {
            showDistance(meters, distance, coordinates)
            // The navigation callback is set again on each distance update, so the popup's action
            // button then opens showNavigationDialog with the latest coordinates.
            actionOnNavigationButton = ::showNavigationDialog
        }
    }

    override fun showPopUp(item: Content.Cetegory.Categories.Item) {
        with(binding) {
            popUp.showItem(item)
            // Replaces any earlier listener, so a tap acts on the item shown most recently.
            popUp.setOnClickListener {
                // isActive reads the text alpha, so a card dimmed by distance or by a pending bind
                // shakes instead of opening the quiz.
                if (popUp.isActive()) {
                    GameQuizDialog(requireActivity(), item).apply {
                        setOnCloseListener {
                            onDialogDismissed()
                        }
                    }.show()
                } else {
                    playAnimation(popUp, AnimationType.SHAKING)
                }
            }
        }
    }

    /**
     * Closing the quiz hides the popup and clears the presenter's overlays through hidePopUp.
     */
    private fun onDialogDismissed() {
        hidePopUp()
    }


    override fun hidePopUp() {
        binding.popUp.hideInfo()
        // hideInfo also cancels any pending delayed bind, so the card does not reappear after
        // overlays are cleared.
        presenter.clearOverlays()
    }

    private fun showNavigationDialog(destination: LatLng) {
        val mapDialog = MapDialog()
        val args = Bundle()
        // The destination reaches MapDialog as two doubles under the "latitude" and "longitude"
        // argument keys.
        args.putDouble("latitude", destination.latitude)
        args.putDouble("longitude", destination.longitude)
        mapDialog.arguments = args
        mapDialog.show(
            requireActivity().supportFragmentManager, "NavigationDialog"
        )
    }
}
