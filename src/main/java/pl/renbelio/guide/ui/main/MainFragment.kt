/*
 * Hosts the main screen: a top bar, a side drawer, a bottom navigation bar, a media player view,
 * and an inner navigation container whose destination follows the selected Content. Every
 * selection, whether from the side bar, the bottom bar, the weather button or the back handler, is
 * written to contentViewModel, and its observer navigates the inner container. In onStart the
 * fragment binds to and starts MediaService, and it takes a MediaControllerCompat from the
 * binder's session token once connected. It unbinds in onDestroy, while onPause resets the
 * service's player each time the fragment pauses. The service connection is created in
 * onBindingReady and must exist before onStart reads it.
 */
package pl.renbelio.guide.ui.main

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.dradezo.player.DradeZoDialogFragment
import ui.binding.MainBinding
import app.base.BaseMainChildFragment
import core.MainViewModel
import core.WeatherView
import detail.ItemDetailSheet
import app.ui.extensions.applyDefaultStyle
import app.ui.extensions.hasPermissions
import app.ui.extensions.toggleDrawer
import app.ui.extensions.closeDrawer as closeDrawerLayout
import app.options.OptionsDialogFragment
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.Weather
import pl.renbelio.guide.services.MediaService
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.ui.main.view.PlayerView
import pl.renbelio.guide.ui.main.view.bottom_navigation.AtBottomNavigationView
import pl.renbelio.guide.utils.DrawerStateListener
import repository.ItemRepository
import app.base.BaseBindingFragment
import virtualwalk.VirtualWalkDialog

class MainFragment : BaseMainChildFragment<MainBinding>(), WeatherView {
    /**
     * Set to true when the binder arrives and to false on disconnect.
     */
    private var serviceBound = false
    /**
     * Also marks that the bind has happened: onStart binds only while this is null, and onDestroy
     * unbinds only when it is set, so a stop/start cycle never binds twice.
     */
    private var serviceIntent: Intent? = null
    /**
     * Assigned in createServiceConnection from onBindingReady; if onStart ran first, reading it
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var mediaServiceConnection: ServiceConnection
    /**
     * Both stay null until the service connects; while either is null, audio mode in setPlayerMode
     * returns early.
     */
    var mediaService: MediaService? = null
    var mediaController: MediaControllerCompat? = null
    private val viewModel: MainViewModel by viewModels()
    /**
     * Lazy, so every settings request reuses one dialog instance.
     */
    private val optionsDialog: OptionsDialogFragment by lazy {
        createOptionsDialog()
    }
    /**
     * Holds the currently selected Content; each assignment reaches contentObserver, which
     * navigates the inner container.
     */
    val contentViewModel: MutableLiveData<Content> by lazy {
        createContentViewModel()
    }

    private fun createContentViewModel(): MutableLiveData<Content> {
        return MutableLiveData()
    }

    /**
     * Runs once the binding is inflated; it wires insets and view callbacks and prepares the
     * service connection that onStart needs.
     */
    override fun onBindingReady() {
        binding.apply {
            topBar.applyWindowInsets()
            bottomNavigation.setupInsetsListener()
            setupViews()
            createServiceConnection()
        }
    }

    private fun createServiceConnection() {
        mediaServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // The cast throws ClassCastException if the binder is not
                // MediaService.LocalBinder.
                val binder = service as MediaService.LocalBinder

                mediaService = binder.service
                serviceBound = true

                // With a null token no controller is built, so mediaController keeps its earlier
                // value.
                binder.sessionToken?.let {
                    mediaController = MediaControllerCompat(this@MainFragment.requireActivity(), it)
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                serviceBound = false
            }
        }
    }

    private fun MainBinding.setupViews() {
        // Keeps the burger icon in step with the drawer's open state.
        drawer.addDrawerListener(
            DrawerStateListener(
                onDrawerState = { topBar.setBurgerOpen(it) }
            )
        )
        topBar.pressedBurgerButton = {
            drawer.toggleDrawer()
        }
        topBar.pressedWeatherButton = { openWeather() }
        topBar.pressedAccessibilitySettingsButton = { openAccessibilitySettings() }
        topBar.pressedFilterButton = { onFilterPressed() }
        sideBar.pressedBackButton = { sideBar.findNavController().navigateUp() }
        sideBar.pressedAccessibilitySettingsButton = { openAccessibilitySettings() }
        // A side bar pick selects that content and toggles the drawer, which is open while the
        // side bar is in use.
        sideBar.pressedButton = {
            contentViewModel.value = it
            drawer.toggleDrawer()
        }

        bottomNavigation.setupForVisibility()
        bottomNavigation.toggleMediaPlayerView = { visible ->
            refreshPlayerVisibility(visible)
        }
        bottomNavigation.pressedButton = { category ->
            selectContent(category)
        }
        // LiveData delivers its latest value once viewLifecycleOwner is started, so the initial
        // content set on the next line still navigates.
        contentViewModel.observe(viewLifecycleOwner, contentObserver)
        loadInitialContent()
        registerOnBackPressed()
    }

    private fun AtBottomNavigationView.setupForVisibility() {
        setMediaButtonVisible(false)
    }

    /**
     * The callback is tied to this fragment's lifecycle and always enabled, so while the fragment
     * is started every back press lands here.
     */
    private fun MainFragment.registerOnBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back on the initial content leaves the screen (and the app when nothing lies
                    // under it), anywhere else returns to the initial content
                    val selectedContent = contentViewModel.value
                    selectedContent?.let {
                        // The first repository entry is the initial content; first() throws
                        // NoSuchElementException on an empty list.
                        val initialContent = ItemRepository.contents().first()
                        when {
                            // navigateUp returns false when nothing is left to pop, and then the
                            // activity finishes; for example, back on the initial content with an
                            // empty stack closes the app.
                            selectedContent == initialContent ->
                                findNavController().navigateUp().also { if (!it) requireActivity().finish() }

                            // Content flagged isInitialFragment gets the same treatment as the
                            // initial content.
                            selectedContent.isInitialFragment ->
                                findNavController().navigateUp().also { if (!it) requireActivity().finish() }

                            else -> loadInitialContent()
                        }
                    } ?: run {
                        // With nothing selected yet, back press only loads the initial content.
                        loadInitialContent()
                    }
                }
            }
        )
    }

    private fun MainFragment.selectContent(category: Content) {
        contentViewModel.value = category
    }

    private fun MainBinding.refreshPlayerVisibility(visible: Boolean) {
        player.refreshPlayerVisibilityState()
    }

    private fun loadInitialContent() {
        contentViewModel.value = ItemRepository.contents().first()
    }

    private val contentObserver = Observer<Content> {
        navigateToContent(it)
    }

    /**
     * Navigation is delegated to Content.navigate using the inner container's NavController, not
     * this fragment's own.
     */
    private fun MainFragment.navigateToContent(newContent: Content) {
        newContent.navigate(binding.container.findNavController(), this@MainFragment.requireContext())
    }

    override fun onResume() {
        super.onResume()

        // onAfterBinding attached this fragment as the view model's WeatherView, whose showWeather
        // fills the top bar.
        viewModel.refresh()
    }

    override fun onPause() {
        // Playback is reset and the media button hidden every time the fragment pauses.
        cleanupMediaService()
        super.onPause()
    }

    fun setPlayerMode(playerMode: PlayerView.PlayerMode) {
        binding.player.apply {
            playerTrackNameShow = true
            when (playerMode) {
                PlayerView.PlayerMode.AUDIO -> {
                    if (isConnected().not()) {
                        // If the service is not yet connected, these returns also skip the
                        // visibility refresh, the media button and the fullscreen hook below.
                        val controller = mediaController ?: return
                        val service = mediaService ?: return
                        bindMediaService(
                            controller,
                            service,
                            null
                        )
                    }

                    // Called only while the container is hidden, whereas cleanupMediaService and
                    // updatePlayerIfNeeded call it only while the container is visible.
                    if (isContainerVisible().not()) {
                        refreshPlayerVisibilityState()
                    }
                }

                PlayerView.PlayerMode.VIDEO -> {
                    showVideo()

                    if (isContainerVisible().not()) {
                        refreshPlayerVisibilityState()
                    }
                }
            }

            // The media button appears once either mode is set up.
            binding.bottomNavigation.setMediaButtonVisible(true)

            // Fullscreen requests from the player are routed to the activity's fragment manager.
            openVideoPlayerFullScreenDialog = { dialog ->
                showVideoPlayerDialog(dialog)
            }
        }
    }

    private fun showVideoPlayerDialog(dialog: BaseBindingFragment<*>) {
        // The cast throws if the host activity is not MainActivity.
        dialog.show((activity as MainActivity).supportFragmentManager, "VideoPlayerFullScreen")
    }

    private fun MainBinding.openWeather() {
        // Weather is shown by selecting a Content built on the spot whose Cetegory carries the
        // string "weather"; it then flows through contentViewModel like any other selection.
        selectContent(
            Content(
                category = Content.Cetegory(0, null, "weather", null),
                fontAwesome = null
            )
        )
        drawer.closeDrawerLayout()
    }

    private fun MainFragment.openAccessibilitySettings() {
        showSettingsDialog()
    }

    private fun MainBinding.onFilterPressed() {
    }

    private fun MainFragment.showSettingsDialog() {
        // Shown with an empty tag on the lazily created instance.
        optionsDialog.show(parentFragmentManager, "")
    }

    private fun createOptionsDialog(): OptionsDialogFragment {
        return OptionsDialogFragment()
    }

    override fun onStart() {
        super.onStart()

        if (serviceIntent == null) {
            val context = requireActivity()
            val intent = Intent(context, MediaService::class.java)
            // Binding with BIND_AUTO_CREATE creates the service if needed; startService keeps it
            // running as a started service after the bind is released.
            context.bindService(intent, mediaServiceConnection, Context.BIND_AUTO_CREATE)
            context.startService(intent)
            serviceIntent = intent
        }
        // Location tracking starts only when fine location is already granted and the host is
        // MainActivity.
        if (requireContext().hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requireActivity().let {
                if (it is MainActivity) {
                    it.startLocationTracking()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bind that onStart made once for this fragment.
        serviceIntent?.let { requireActivity().unbindService(mediaServiceConnection) }
    }

    override fun showWeather(weather: Weather.CurrentWeather) {
        binding.topBar.setupWeather(weather)
    }

    /**
     * Refreshes the player only while its container is visible.
     */
    fun updatePlayerIfNeeded() {
        binding.player.apply {
            if (isContainerVisible()) {
                refreshPlayerVisibilityState()
            }
        }
    }

    fun updateSelectedContent(content: Content?) {
        // A null content is ignored; otherwise both the bottom bar and the side bar highlight it.
        content?.let {
            binding.bottomNavigation.updateSelectedContent(it)
            binding.sideBar.selectContent(it)
        }
    }

    private fun PlayerView.refreshPlayerVisibilityState() {
        // The completion lambda passed to animateContainer is empty.
        animateContainer { }
    }

    fun openCategoryItem(
        item: Content.Cetegory.Categories.Item,
        detailSheetListener: ItemDetailSheet.DetailSheetListener?
    ) {
        // The first match wins: isETR true opens the DradeZo dialog, a virtualWalk appearance
        // equal to "FullScreen" opens VirtualWalkDialog, and anything else, including null
        // options, gets the detail sheet.
        when {
            item.options?.isETR == true -> {
                DradeZoDialogFragment(this).apply {
                    arguments = Bundle().apply {
                        putSerializable("item", item)
                    }
                    show((this@MainFragment.activity as MainActivity).supportFragmentManager, "ETRDialog")
                }
            }
            item.options?.virtualWalk?.appearance == "FullScreen" -> {
                VirtualWalkDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("item", item)
                    }
                    show((this@MainFragment.activity as MainActivity).supportFragmentManager, "VirtualWalkDialog")
                }
            }
            else -> {
                val activity = requireActivity()
                ItemDetailSheet(activity, item, this).apply {
                    // stopAction leads to the listener's onSecondaryAction, and reloadAction to
                    // its onPrimaryAction.
                    stopAction = { onPositiveClick(detailSheetListener) }
                    reloadAction = { onNegativeClick(detailSheetListener) }
                }.show()
            }
        }
    }

    private fun onNegativeClick(detailSheetListener: ItemDetailSheet.DetailSheetListener?) {
        detailSheetListener?.onPrimaryAction()
    }

    private fun onPositiveClick(detailSheetListener: ItemDetailSheet.DetailSheetListener?) {
        detailSheetListener?.onSecondaryAction()
    }

    override fun onAfterBinding() {
        // Registers this fragment with the view model so that it can receive showWeather calls.
        viewModel.attachView(this)
    }

    fun cleanupMediaService() {
        // The service part does nothing while no service is connected; the player and bottom-bar
        // updates below still run.
        mediaService?.apply {
            notificationManager?.cancelAll()
            mediaPlayer?.reset()
            currentItem = null
        }

        binding.player.apply {
            if (isContainerVisible()) {
                refreshPlayerVisibilityState()
            }
        }

        binding.bottomNavigation.setMediaButtonVisible(false)
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root to the
     * container itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainBinding = MainBinding.inflate(inflater, container, false)

    companion object {
        // Lives in the companion, so it can be called without a fragment instance.
        fun registerNavController(navController: NavController) {
            navController.applyDefaultStyle()
        }
    }
}
