/*
 * A bottom sheet that lets the user switch categories of a Content on or off. The Content comes
 * from the "content" argument. initView reads that Content and gives its category list to
 * FilterAdapter. Each toggle sets the matching category's show flag in place and marks the dialog
 * as changed. The close button and the back key both call applyAndDismiss. It passes the same
 * edited Content to the apply listener, and only when something changed. In onStart the card
 * animates in first, and the close button is shown and animated when that animation ends.
 */
package app.filter2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.resources2.ColorResources
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.utils.AnimationEndListener
import ui.binding.CardRecyclerBinding

class FilterDialog : BaseBottomSheetFragment<CardRecyclerBinding>() {

    /**
     * Created on first use, which requires the fragment to be attached because it calls
     * requireContext.
     */
    private val adapter: FilterAdapter by lazy {
        FilterAdapter(requireContext())
    }
    private var onApplyListener: ((Content?) -> Unit)? = null
    /**
     * Its category objects are the same ones the adapter shows, so toggles edit them directly.
     */
    private var content: Content? = null
    /**
     * Set by any toggle, including one switched back to its original state.
     */
    private var hasChanges = false


    // The listener is only notified when a category was toggled
    private fun applyAndDismiss() {
        if (hasChanges) {
            onApplyListener?.invoke(content)
        }
        dismiss()
    }

    private fun setupListeners() {
        binding.button.setOnClickListener { view: View ->
            onCloseClicked(this, view)
        }

        adapter.setOnFilterChangedListener { categoryToggle: Pair<Int, Boolean> ->
            onFilterChanged(this, categoryToggle)
        }
    }

    private fun onCloseClicked(fragment: FilterDialog, view: View) {
        fragment.applyAndDismiss()
    }

    private fun onFilterChanged(fragment: FilterDialog, categoryToggle: Pair<Int, Boolean>) {
        fragment.hasChanges = true
        // Matches by id and sets show; an unknown id changes nothing but still counts as a change.
        fragment.content
            ?.category
            ?.categories
            ?.forEach {
                // component1 is the category id and component2 the new checked state.
                if (it.id == categoryToggle.component1()) {
                    it.show = categoryToggle.component2()
                }
            }
    }

    private fun animateCloseButton(fragment: FilterDialog) {
        // Runs from the end listener of the card animation, so the button appears only after the
        // card has arrived.
        fragment.binding.button.setVisibleOrGone(true)
        val animation =
            AnimationUtils.loadAnimation(fragment.context, ColorResources.colorPrimary)
        fragment.binding.button.startAnimation(animation)
    }

    fun setOnApplyListener(listener: ((Content?) -> Unit)?) {
        onApplyListener = listener
    }

    override
    fun onStart() {
        super.onStart()

        val animation =
            AnimationUtils.loadAnimation(context, ColorResources.colorSecondary)
        animation.setAnimationListener(AnimationEndListener { animateCloseButton(this@FilterDialog) })
        binding.cardView.startAnimation(animation)
    }

    override
    /**
     * Overrides back handling so the back key applies changes before dismissing, the same as the
     * close button.
     */
    fun onCreateDialog(savedInstanceState: Bundle?) = object : Dialog(requireActivity(), theme) {
        override fun onBackPressed() {
            applyAndDismiss()
        }
    }

    override fun initView() {
        setupListeners()
        // The "content" argument is required, because a missing value fails this non-null cast.
        content = arguments?.getSerializable("content") as Content
        // Must come after content is assigned, since setupRecycler reads it.
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        content?.category?.categories?.let { adapter.submitCategories(it) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardRecyclerBinding {
        return CardRecyclerBinding.inflate(inflater, container, false)
    }
}
