/*
 * Lists the items of an event category in a recycler view and routes each row action (open, play,
 * quiz, map, navigate) to the parent main fragment or to a dialog. The presenter is attached after
 * binding and feeds rows through showItems. The adapter is created lazily and wired in
 * onBindingReady. Content arrives through a companion slot set by navigateTo. onResume reports it
 * to the main fragment, and the quiz reads its categories from it.
 */
package pl.renbelio.guide.ui.main.screens.events

import adapter.ItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import app.base.BaseMainChildFragment
import ui.binding.CalendarListBinding
import detail.ItemDetailSheet.DetailSheetListener
import events.EventsPresenter
import events.EventsView
import app.ui.extensions.applyOptionalStyle
import app.ui.extensions.dpToPx
import itemmap.ItemMapDialog
import javax.inject.Inject
import navigation.MapDialog
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.main.view.PlayerView
import quiz.QuizFragment

class EventsFragment : BaseMainChildFragment<CalendarListBinding>(), EventsView {

    @Inject
    lateinit var presenter: EventsPresenter

    override fun onAfterBinding() {
        presenter.attachView(this)
    }

    /**
     * This is lazy so that requireContext is not called before the fragment is attached.
     */
    private val adapter: ItemAdapter by lazy {
        ItemAdapter(requireContext())
    }

    override fun onBindingReady() {
        setupRecyclerView()
        bindAdapterCallbacks()
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        adapter = this@EventsFragment.adapter
        setHasFixedSize(true)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        mainFragment?.updateSelectedContent(pendingContent)
    }

    private fun bindAdapterCallbacks() = with(binding) {
        adapter.setOnItemClickListener(::openItem)
        adapter.setOnPlayClickListener(::playItem)
        adapter.setOnQuizClickListener(::openQuiz)
        adapter.setOnMapClickListener(::showItemSheet)
        adapter.setOnNavigateClickListener(::openNavigationDialog)
    }

    private fun openItem(item: Content.Cetegory.Categories.Item) {
        // The ReturnListener lets the detail sheet re-run this fragment's onResume when its
        // primary action fires.
        mainFragment?.openCategoryItem(item, ReturnListener(this))
    }

    private fun playItem(item: Content.Cetegory.Categories.Item) {
        val mainFragment = mainFragment ?: return
        // The item id, as text, is the media id given to the media controller; if the controller
        // or its transport controls are null, no play request is sent.
        mainFragment.mediaController?.transportControls?.playFromMediaId(item.id.toString(), null)
        mainFragment.setPlayerMode(PlayerView.PlayerMode.AUDIO)
    }

    private fun openQuiz() {
        QuizFragment(pendingContent?.category?.categories).show(requireActivity().supportFragmentManager, "ATQuizDialog")
    }

    private fun showItemSheet(item: Content.Cetegory.Categories.Item) {
        ItemMapDialog(requireActivity(), item).show()
    }

    private fun openNavigationDialog(item: Content.Cetegory.Categories.Item) {
        // Items without coordinates open no dialog, and a missing latitude or longitude is sent as
        // 0.0.
        val coordinates = item.coordinates ?: return
        val dialog = MapDialog()
        val args = Bundle().apply {
            putDouble("latitude", coordinates.latitude ?: 0.0)
            putDouble("longitude", coordinates.longitude ?: 0.0)
        }
        dialog.arguments = args
        dialog.show(requireActivity().supportFragmentManager, "NavigationDialog")
    }

    override fun showItems(items: List<Content.Cetegory.Categories.Item>) {
        adapter.updateItems(items)
        // The height is fixed at 200dp per row, so 3 items give 600dp, converted to pixels.
        binding.recyclerView.layoutParams.height = items.size * 200.dpToPx()
    }

    /**
     * Handed to the detail sheet when an item opens. Its primary action re-runs onResume, which
     * refreshes through the presenter and re-reports the selected content, and its secondary
     * action does nothing.
     */
    class ReturnListener(private val fragment: EventsFragment) : DetailSheetListener {
        override fun onPrimaryAction() {
            fragment.onResume()
        }

        override fun onSecondaryAction() = Unit
    }

    override fun createBinding(inflater: LayoutInflater, parent : ViewGroup?) =
        CalendarListBinding.inflate(inflater, parent, false)

    companion object {
        private val TAG = EventsFragment::class.java.simpleName
        private var pendingContent: Content? = null

        fun setPendingContent(content: Content?) {
            pendingContent = content
        }

        fun navigateTo(navController: NavController, content: Content) {
            setPendingContent(content)
            navController.applyOptionalStyle(R.id.events, content.isInitialFragment)
        }

    }
}
