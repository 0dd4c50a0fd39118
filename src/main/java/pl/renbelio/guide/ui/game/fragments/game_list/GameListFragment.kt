/*
 * Lists the game fragment's content items nearest first and keeps their distances current from the
 * activity's location updates. onBindingReady shows the items in their stored distance order, then
 * recomputes in place and re-sorts on the first fix and after each move of more than 20 meters.
 * Each resume, updatePermissionState picks the list, a location alert or a permission alert.
 * Adapter clicks open quiz, map or navigation dialogs.
 */
package pl.renbelio.guide.ui.game.fragments.game_list

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import ui.binding.GameAlertsBinding
import app.base.BaseMainChildFragment
import app.ui.extensions.GeoUtils.distanceMeters
import app.ui.extensions.applyOptionalStyle
import app.ui.extensions.hasPermissions
import app.ui.extensions.isGpsEnabled
import app.ui.extensions.setVisibleOrGone
import gamelist.AtGameListAdapter
import itemmap.ItemMapDialog
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.MapDialog
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.ui.game.GameFragment
import pl.renbelio.guide.ui.game.gameFragment
import quiz.dialog.GameQuizDialog
import app.resources2.ViewIds
import java.math.RoundingMode
import java.text.DecimalFormat

class GameListFragment : BaseMainChildFragment<GameAlertsBinding>() {

    private val adapter by lazy { AtGameListAdapter(requireContext()) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = GameAlertsBinding.inflate(inflater, container, false)

    /**
     * Exactly one of the three views ends up visible. With the permission, the GPS state picks the
     * starting view and statusLiveData then switches between the list and the location alert.
     * Without it, only the permission alert shows and no status observer is added.
     */
    private fun updatePermissionState() {
        if (requireContext().hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.recyclerView.setVisibleOrGone(true)
            binding.locationAlert.setVisibleOrGone(false)
            binding.permissionAlert.setVisibleOrGone(false)

            // The GPS state decides the first view, until statusLiveData emits a value
            // that overrides it.
            binding.recyclerView.setVisibleOrGone(requireContext().isGpsEnabled())
            binding.locationAlert.setVisibleOrGone(!requireContext().isGpsEnabled())

            // Each resume comes here; the observer of the last one goes first.
            (requireActivity() as MainActivity).statusLiveData.removeObservers(viewLifecycleOwner)
            (requireActivity() as MainActivity).statusLiveData.observe(
                viewLifecycleOwner
            ) { hasLocation ->
                if (hasLocation.not()) {
                    binding.recyclerView.setVisibleOrGone(false)
                    binding.locationAlert.setVisibleOrGone(true)
                    binding.permissionAlert.setVisibleOrGone(false)
                } else {
                    binding.recyclerView.setVisibleOrGone(true)
                    binding.locationAlert.setVisibleOrGone(false)
                    binding.permissionAlert.setVisibleOrGone(false)
                }
            }
        } else {
            binding.recyclerView.setVisibleOrGone(false)
            binding.locationAlert.setVisibleOrGone(false)
            binding.permissionAlert.setVisibleOrGone(true)
        }
    }

    /**
     * Returns an empty string for null. Values above 1000 are shown in kilometers, others in
     * meters, with at most one decimal rounded down, no trailing zero and the default locale's
     * separator: 1534.7 gives 1.5 km, exactly 1000 gives 1000 m, and 999.99 gives 999.9 m.
     */
    private fun formatDistance(distance: Double?): String {
        return distance?.let {
            if (it > 1000) {
                val fmt = DecimalFormat("#.#")
                fmt.roundingMode = RoundingMode.FLOOR
                "${fmt.format(it / 1000)} km"
            } else {
                val fmt = DecimalFormat("#.#")
                fmt.roundingMode = RoundingMode.FLOOR
                "${fmt.format(it)} m"
            }
        } ?: ""
    }

    /**
     * Registers the adapter's item, map and navigation click handlers, each opening a dialog over
     * the activity.
     */
    private fun setupAdapterListeners() {
        with(binding) {
            adapter.setOnItemClickListener {
                GameQuizDialog(requireActivity(), it).apply {
                    setOnCloseListener {
                        this@GameListFragment.adapter.notifyDataSetChanged()
                    }
                    show()
                }
            }

            adapter.setOnMapClickListener {
                ItemMapDialog(requireActivity(), it).show()
            }

            adapter.setOnNavigationClickListener {
                // Items without coordinates open nothing; a missing latitude or longitude is
                // passed as 0.0.
                it.coordinates?.let { coordinates ->
                    MapDialog().apply {
                        arguments = Bundle().apply {
                            putDouble("latitude", coordinates.latitude ?: 0.0)
                            putDouble("longitude", coordinates.longitude ?: 0.0)
                        }
                        show(this@GameListFragment.requireActivity().supportFragmentManager, "NavigationDialog")
                    }
                }
            }
        }
    }

    /**
     * Attaches a new linear layout manager and the shared adapter on every call, then hands the
     * adapter the items in the given order.
     */
    private fun showGames(games: List<Content.Cetegory.Categories.Item>) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = this@GameListFragment.adapter
        }
        this.adapter.updateItems(games)
    }

    /**
     * Recomputes each item's distance from the given location and stores it with its display text
     * on the item, then gives the adapter a copy sorted nearest first. Items without coordinates
     * are measured to latitude 0, longitude 0. With no game fragment, the adapter gets an empty
     * list.
     */
    private fun updateDistances(location: LatLng) {
        val gamesList = gameFragment?.contentItems
        gamesList?.forEach { game ->
            val distance = distanceMeters(
                location.latitude, location.longitude,
                game.coordinates?.latitude ?: 0.0, game.coordinates?.longitude ?: 0.0
            )
            // The items are updated in place, so the stored distances are also used for sorting in
            // onBindingReady.
            game.distanceInMeters = distance

            game.distanceDisplay = formatDistance(distance)
        }

        adapter.updateItems(gamesList?.sortedBy { it.distanceInMeters } ?: ArrayList())
    }

    override fun onBindingReady() {
        // Tied to the view, so nothing runs once the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Until a fix arrives, the order comes from distances already stored on the items
                // by earlier updateDistances calls.
                val gamesList = gameFragment?.contentItems?.sortedBy { it.distanceInMeters }
                showGames(gamesList ?: ArrayList())

                // Local to this call and captured by the observer, so each new view starts with no
                // reference fix.
                var previousLocation: LatLng? = null
                (requireActivity() as MainActivity).locationLiveData.observe(
                    viewLifecycleOwner
                ) { location ->
                    location?.let {
                        // Example: first fix A recalculates; fix B 15 m from A is ignored; fix C
                        // 22 m from A recalculates and becomes the reference, even though it may
                        // be only 7 m from B.
                        if (previousLocation != null) {
                            // Distances are recalculated only after moving more than 20 meters
                            if (distanceMeters(
                                    location.latitude, location.longitude,
                                    previousLocation!!.latitude, previousLocation!!.longitude
                                ) > 20
                            ) {
                                updateDistances(location)
                                previousLocation = location
                            }
                        } else {
                            updateDistances(location)
                            // Moves only with a recalculation, so the 20 m is measured from the
                            // fix the distances were taken at.
                            previousLocation = location
                        }
                    }
                }
            }
        }

        setupAdapterListeners()

        // Bottom padding on the list keeps the last rows above the system bars; the insets pass
        // through unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { view, windowInsets ->
            val typeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, typeInsets.bottom)
            windowInsets
        }
    }

    override fun onResume() {
        super.onResume()

        gameFragment?.highlightTab("list")

        // Checked on every resume, so a permission granted or revoked while the fragment was
        // paused changes the shown view.
        updatePermissionState()
    }

    companion object {

        private val TAG = GameFragment::class.java.simpleName

        /**
         * Forwards ndGameListFragment and clearBackStack to applyOptionalStyle on the given
         * controller.
         */
        fun navigateTo(navController: NavController, clearBackStack: Boolean) {
            navController.applyOptionalStyle(ViewIds.ndGameListFragment, clearBackStack)
        }
    }
}
