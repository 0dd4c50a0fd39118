/*
 * Shows the home screen as a two-column grid of content and forwards user choices to the enclosing
 * main fragment. An injected presenter is attached to this fragment as its view and calls back
 * into it to fill the grid, add header views and open filter dialogs. The content last chosen for
 * navigation lives in a companion field shared by every instance, and each resume hands it to the
 * main fragment. Grid clicks go to the main fragment's content view model, and filter results go
 * back into the slider view that asked for them.
 */
package pl.renbelio.guide.ui.main.screens.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import ui.binding.HomeBinding
import detail.ItemDetailSheet
import app.ui.extensions.applyOptionalStyle
import app.filter2.FilterDialog
import app.base.BaseMainChildFragment
import home.ContentAdapter
import home.HomePresenter
import home.HomeView
import javax.inject.Inject
import pl.renbelio.guide.data.database.model.Content
import app.resources2.ViewIds
import home.HomeSliderView

class HomeFragment : BaseMainChildFragment<HomeBinding>(), HomeView {

    companion object {
        private val TAG = HomeFragment::class.java.simpleName

        /**
         * Lives in the companion, so it outlasts any single fragment instance and is read again on
         * every resume.
         */
        private var selectedContent: Content? = null

        private fun createAdapter(fragment: HomeFragment): ContentAdapter {
            return ContentAdapter(fragment.requireContext())
        }

        /**
         * A dialog result of null is dropped, so the slider keeps its current setup.
         */
        private fun onFilterSelected(view: HomeSliderView, content: Content?) {
            content?.let(view::setUp)
        }

        /**
         * If there is no main fragment or it has no view model, the click is ignored.
         */
        private fun onContentSelected(fragment: HomeFragment, content: Content) {
            val mainFragment = fragment.mainFragment
            val viewModel = mainFragment?.contentViewModel
            viewModel?.setValue(content)
        }

        fun setContent(content: Content?) {
            selectedContent = content
        }

        /**
         * Stores the content before calling applyOptionalStyle, so the next resume of the home
         * screen reports it to the main fragment.
         */
        fun navigateToContent(
            navController: NavController,
            content: Content
        ) {
            setContent(content)

            navController.applyOptionalStyle(
                ViewIds.homeFragment,
                content.isInitialFragment
            )
        }
    }

    @Inject lateinit var presenter: HomePresenter

    /**
     * A single adapter is created on first use and reused by every showItems call.
     */
    private val adapter by lazy { HomeFragment.createAdapter(this) }

    override fun onBindingReady() {
        observeContent()
    }

    override fun onResume() {
        super.onResume()

        mainFragment?.updateSelectedContent(selectedContent)
    }

    override fun onAfterBinding() {
        presenter.attach(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeBinding {
        return HomeBinding.inflate(inflater, container, false)
    }

    /**
     * Each call builds a new two-column layout manager and sets the same adapter again, then
     * replaces the adapter's items with the given list.
     */
    override fun showItems(content: List<Content>) {
        binding.apply {
            val layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerView.layoutManager = layoutManager

            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter

            adapter.setItems(content)
        }
    }

    override fun onCategoryItemClick(item: Content.Cetegory.Categories.Item) {
        mainFragment?.openCategoryItem(
            item = item,
            detailSheetListener = object : ItemDetailSheet.DetailSheetListener {
                override fun onPrimaryAction() {
                    // Runs this fragment's own resume path, which pushes the stored selected
                    // content to the main fragment again.
                    onResume()
                }

                override fun onSecondaryAction() {
                }
            }
        )
    }

    override fun onFilterClick(
        data: Content,
        homeSliderView: HomeSliderView
    ) {
        // The dialog gets the content as a Serializable argument under the key "content", and its
        // apply listener is set after show is called.
        val dialog = FilterDialog()
        val args = Bundle().apply {
            putSerializable("content", data)
        }
        dialog.arguments = args
        dialog.show(requireActivity().supportFragmentManager, "FilterDialog")
        dialog.setOnApplyListener { content ->
            onFilterSelected(homeSliderView, content)
        }
    }

    override fun addHeaderView(view: View) {
        binding.headerContainer.addView(view)
    }

    /**
     * Registers the grid click handler on the shared adapter, so clicks that arrive before items
     * are shown are handled too.
     */
    private fun observeContent() {
        binding.apply {
            adapter.setOnContentClickListener { content ->
                onContentSelected(this@HomeFragment, content)
            }
        }
    }
}
