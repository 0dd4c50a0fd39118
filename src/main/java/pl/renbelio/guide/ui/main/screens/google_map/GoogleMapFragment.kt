package pl.renbelio.guide.ui.main.screens.google_map

import Z1.k_2
import android.Manifest
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import app.resources2.ContentCache
import databinding.MapFragmentBinding
import extensions.applyOptionalStyle
import extensions.dpToPx
import extensions.hasPermissions
import app.filter2.FilterDialog
import app.map.ui.GoogleMapPresenter
import googlemap.GoogleMapView
import googlemap.MapBaseFragment
import javax.inject.Inject
import logging.Logger
import navigation.MapDialog
import o1.Y_2
import o1.z0_2
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.MainActivity
import repository.ItemRepository
import x4.a_2
import x4.b_2
import x4.c_2
import x4.e_2
import y7.j_2

class GoogleMapFragment : MapBaseFragment<MapFragmentBinding>(), GoogleMapView, e_2 {

    @Inject
    lateinit var presenter: GoogleMapPresenter

    private var googleMap: c_2? = null

    private var mapView: MapView? = null

    override fun getGoogleMap(): c_2? = googleMap
    override fun attachPresenter() {
        presenter.attachView(this)
    }

    override fun setupViews() {
        Y_2.B0(binding.contentLayout) { view, windowInsets -> applyWindowInsets(view, windowInsets) }
        bindButtons()
    }

    private fun bindButtons() {
        binding.locateButtons.locateButton.setOnClickListener(::onLocateClick)
    }

    private fun onLocateClick(view: View) {
        presenter.toggleSheetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = binding.mapView
        mapView?.b(savedInstanceState)
    }

    /**
     * Any exception in this setup is only printed. Every step after the one that throws is
     * skipped, including loadContent, the fade-in and the map padding.
     */
    override fun E(googleMap: c_2) {
        try {
            val localPermissionAllowed = hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            googleMap.l(localPermissionAllowed)
            val locateButton = binding.locateButtons.centerButton
            // Without fine location permission, the center button shows the disabled drawable and
            // gets no click listener.
            if (localPermissionAllowed) {
                locateButton.setBackgroundResource(R.drawable.locate_button_enabled)
                locateButton.setOnClickListener { _ ->
                    val lng = (requireActivity() as MainActivity).getLastLatLng()
                    // When no last location is known, the click does nothing.
                    if (lng != null) {
                        val cameraUpdate = b_2.c(lng, 15f)
                        moveCamera(cameraUpdate)
                    }
                }
            } else {
                locateButton.setBackgroundResource(R.drawable.locate_button_disabled)
            }
            googleMap.k(1)
            googleMap.g().a(true)
            googleMap.g().b(true)
            googleMap.g().g(false)
            googleMap.g().h(true)
            googleMap.g().d(true)
            googleMap.g().c(true)
            googleMap.g().f(true)
            googleMap.g().e(true)
            // Until this assignment, getGoogleMap returns null and moveCamera drops every camera
            // update.
            this.googleMap = googleMap
            getGoogleMap()
            // The raw style is applied only when apiLevel() returns exactly 34. A missing style
            // resource is logged and setup continues.
            if (ItemRepository.device.apiLevel() == 34) {
                try {
                    googleMap.j(z4.i_2.e(requireContext(), R.raw.map_style))
                } catch (exception: Resources.NotFoundException) {
                    Logger
                        .tag("Fragment Map")
                        .error(exception, "Can't find style. Error: ")
                }
            }

            // Views are looked up by ids parsed from strings. If the first lookup yields null, the
            // cast throws and the outer catch ends setup here.
            val location = (mapView?.findViewById<View>("1".toInt())?.parent as View)
                .findViewById<View>("2".toInt())
            val params: RelativeLayout.LayoutParams = location.layoutParams as RelativeLayout.LayoutParams
            // In addRule, -1 equals RelativeLayout.TRUE and 0 removes the rule, so the view is
            // pinned to the bottom and start only.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_START, -1)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_END, 0)
            params.setMargins(10000, 0, 0, 10000)

            // The watermark is optional. When no view carries this tag, its layout is left as it
            // is.
            val watermark: View? = mapView?.findViewWithTag("GoogleWatermark")
            if (watermark != null) {
                val paramsWatermark = watermark.layoutParams as RelativeLayout.LayoutParams
                paramsWatermark.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
                paramsWatermark.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                paramsWatermark.addRule(RelativeLayout.ALIGN_PARENT_START, -1)
                paramsWatermark.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                paramsWatermark.addRule(RelativeLayout.ALIGN_PARENT_END, 0)
                watermark.layoutParams = paramsWatermark
            }
            presenter.loadContent()
            binding.mapFadeView.animate()?.alpha(1f)?.setDuration(250)?.start()

            // The bottom map padding adds the inset stored by applyWindowInsets. For example, at
            // density 2 with a 48px inset, 140 + 48 = 188px. GINGERBREAD instead gets a fixed 10dp
            // bottom.
            val apiLevel = ItemRepository.device.apiLevel()
            if (apiLevel == Build.VERSION_CODES.GINGERBREAD) {
                googleMap.n(70.dpToPx(), 0, 0, 10.dpToPx())
            } else {
                googleMap.n(
                    70.dpToPx(),
                    0,
                    0,
                    70.dpToPx() + ContentCache.instance.getIndex()
                )
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun removeOverlays() {
        binding.overlayContainer.removeAllViews()
    }

    override fun clearOverlays() {
        binding.overlayContainer.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        presenter.pauseUpdates()
        mapView?.e()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeUpdates()
        mapView?.f()
        // Passes the shared pendingContent, which is whatever the last navigateTo or
        // setPendingContent call stored.
        mainFragment?.updateContent(pendingContent)
        mapView?.a(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onPause()
        mapView?.g()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.c()
    }

    override fun onStop() {
        super.onStop()
        mapView?.h()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.d()
    }

    /**
     * Both casts assume the host activity is MainActivity. Any other host throws
     * ClassCastException.
     */
    override fun getLocationSource(): j_2 = (requireActivity() as MainActivity).getLocationClient()
    override fun getUserLocation(): LatLng? = (requireActivity() as MainActivity).getLastLatLng()
    override fun addOverlay(view: View) {
        binding.overlayContainer.addView(view)
    }

    override fun showItem(item: Content.Cetegory.Categories.Item) = with(binding) {
        itemSheet.setItem(item)
        // A tap opens the item details with no return listener.
        itemSheet.setOnClickListener { v -> openItemDetails(item, v) }
    }

    override fun showNavigation(distance: String, coordinates: LatLng) = with(binding) {
        itemSheet.setNavigation(distance, coordinates)
        itemSheet.setActionOnNavigationButton { latLng ->
            val dialog = MapDialog()
            val args = Bundle().apply {
                putDouble("latitude", latLng.w)
                putDouble("longitude", latLng.x)
            }
            dialog.arguments = args
            dialog.show(requireActivity().supportFragmentManager, "NavigationDialog")
        }
    }

    override fun showFilterDialog(content: Content) {
        val dialog = FilterDialog()
        val args = Bundle().apply {
            putSerializable("content", content)
        }
        dialog.arguments = args
        dialog.show(requireActivity().supportFragmentManager, "FilterDialog")
        // The apply listener is attached after show. A null result from the dialog is ignored and
        // leaves the presenter's content unchanged.
        dialog.setOnApplyListener { newContent ->
            newContent?.let { presenter.updateContent(it) }
        }
    }

    private fun openItemDetails(item: Content.Cetegory.Categories.Item, v: View) {
        mainFragment?.openCategoryItem(item, null)
    }

    override fun resetState() = with(binding) {
        itemSheet.clear()
        presenter.removePolylines()
    }

    override fun moveCamera(cameraUpdate: a_2) {
        googleMap?.h(cameraUpdate)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MapFragmentBinding {
        return MapFragmentBinding.inflate(inflater, parent, false)
    }

    companion object {
        private val TAG = GoogleMapFragment::class.java.simpleName
        private var pendingContent: Content? = null

        fun setPendingContent(content: Content?) {
            pendingContent = content
        }

        /**
         * The content is stored before navigating so that onResume on the new fragment can pass it
         * on.
         */
        fun navigateTo(navController: k_2, content: Content) {
            setPendingContent(content)
            navController.applyOptionalStyle(R.id.googleMap, content.isInitialFragment)
        }


        /**
         * Runs on every inset dispatch and returns the insets unchanged. The bottom system inset
         * is stored in ContentCache even on the GINGERBREAD branch, which uses fixed 15dp padding
         * instead. E reads that stored value back when it sets the map padding.
         */
        private fun applyWindowInsets(view: View, windowInsets: z0_2): z0_2 {
            val systemInsetTypeMask = z0_2.l_2.h()
            val systemInsets = windowInsets.f(systemInsetTypeMask)
            val apiLevel = ItemRepository.device.apiLevel()
            if (apiLevel == Build.VERSION_CODES.GINGERBREAD) {
                Z7.a_2.a(view, 15.dpToPx(), 0, 0, 15.dpToPx())
            } else {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemInsets.d)
            }
            ContentCache.instance.setIndex(systemInsets.d)
            return windowInsets
        }


    }
}
