/*
 * Runs the game screen: a rules gate followed by four tabs hosted in an inner navigation
 * container. openGame stores the content in the companion object before navigating, so every
 * instance reads the same static currentContent. Until the rules are accepted, only the accept
 * button is visible. Accepting stores the preference, opens the list and flips the card, and later
 * resumes open the list automatically. Tab taps navigate the inner container and record the shown
 * tab, which child screens can also set through highlightTab.
 */
package pl.renbelio.guide.ui.game

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseMainChildFragment
import ui.binding.MiniPlayerBinding
import app.resources2.ViewIds
import app.ui.extensions.applyOptionalStyle
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.startFlip
import app.ui.extensions.startFlipPair
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.ui.game.fragments.game_info.GameInfoFragment
import pl.renbelio.guide.ui.game.fragments.game_list.GameListFragment
import pl.renbelio.guide.ui.game.fragments.game_map.GameMapFragment
import pl.renbelio.guide.ui.game.fragments.game_stamps.GameStampsFragment
import pl.renbelio.guide.utils.Preferences

typealias ContentItem = Content.Cetegory.Categories.Item

/**
 * The GameFragment hosting a game screen: its nav host's parent.
 */
val Fragment.gameFragment: GameFragment?
    get() = parentFragment?.parentFragment as? GameFragment

class GameFragment : BaseMainChildFragment<MiniPlayerBinding>() {

    /**
     * Pairs a tab's clickable frame with its icon, so highlightTab can restyle both.
     */
    class BottomButton(
        val container: FrameLayout,
        val icon: ImageView
    )

    companion object {
        private var currentContent: Content? = null
        private val TAG: String = GameFragment::class.java.simpleName

        fun setContent(content: Content) {
            currentContent = content
        }

        /**
         * The content is set before navigating, so the destination's onResume and contentItems
         * already see it.
         */
        fun openGame(navController: NavController, content: Content) {
            setContent(content)

            navController.applyOptionalStyle(ViewIds.gameDestination, content.isInitialFragment)
        }
    }

    /**
     * Reads and writes the AcceptGameRegulation flag that gates the tab screens.
     */
    private val preferences by lazy { Preferences(requireContext()) }
    /**
     * Lazy because it reads binding; first used from setupListeners, after the binding exists.
     */
    private val bottomButtons by lazy {
        arrayListOf(
            BottomButton(binding.firstFrame, binding.firstImage),
            BottomButton(binding.secondFrame, binding.secondImage),
            BottomButton(binding.thirdFrame, binding.thirdImage),
            BottomButton(binding.fourthFrame, binding.fourthImage)
        )
    }

    private fun navigateToGameList() {
        GameListFragment.navigateTo(Navigation.findNavController(binding.fragmentContainer), true)
    }

    private fun setupListeners() {
        binding.button.setOnClickListener {
            // Stored before navigating, so onBindingReady and onResume see the rules accepted from
            // then on.
            preferences.putBooleanPref("AcceptGameRegulation", true)

            navigateToGameList()
            Pair(binding.button, binding.card).startFlipPair()
        }

        // One variable shared by all four tab listeners, kept on the shown tab by highlightTab, and
        // taps on the current tab are ignored.
        for (bottomButton in bottomButtons) {
            bottomButton.container.setOnClickListener {

                // Comparing tags catches repeat taps; a tag outside the four names navigates
                // nowhere but still becomes the current tab.
                if (it.tag == tab) {
                    return@setOnClickListener
                }

                when (it.tag) {
                    "list" -> GameListFragment.navigateTo(Navigation.findNavController(binding.fragmentContainer), false)
                    "map" -> GameMapFragment.navigate(Navigation.findNavController(binding.fragmentContainer), false)
                    "stamps" -> GameStampsFragment.navigateToStamps(Navigation.findNavController(binding.fragmentContainer), false)
                    "info" -> GameInfoFragment.navigateTo(Navigation.findNavController(binding.fragmentContainer), false)
                }

                tab = it.tag.toString()
            }
        }
    }

    override fun onBindingReady() {
        // Exactly one of button and card is shown, depending on whether the rules were accepted.
        binding.button.setVisibleOrGone(!preferences.getBooleanPref("AcceptGameRegulation"))
        binding.card.setVisibleOrGone(preferences.getBooleanPref("AcceptGameRegulation"))

        (requireActivity() as MainActivity).lastLatLng

        setupListeners()

        // Pads the bottom frame by the system bar height and returns the insets unconsumed, so
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.fifthFrame) { view: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = insets.bottom)
            windowInsets
        }
    }

    override fun onResume() {
        super.onResume()

        val fragment = mainFragment
        fragment?.updateSelectedContent(currentContent)

        if (preferences.getBooleanPref("AcceptGameRegulation")) {
            // On each resume after acceptance, the list is reopened after a 500 ms delay while the
            // card flips.
            Handler(Looper.getMainLooper()).postDelayed({ navigateToGameList() }, 500)
            startFlip(binding.card)
        }
    }

    private var tab = "list"

    /**
     * Also updates tab, so tapping the highlighted button is ignored. The matching container gets
     * the tinted background and a fully opaque icon; the rest are transparent with icons at 0.6.
     */
    fun highlightTab(tag: String) {
        tab = tag
        for (button in bottomButtons) {
            button.container.setBackgroundColor(
                if (button.container.tag == tag)
                    Color.parseColor("#19FFFFFF") else Color.TRANSPARENT
            )

            button.icon.alpha = if (button.container.tag == tag) 1F else 0.6F
        }
    }

    /**
     * Builds a new flat list of every item across all categories on each read, in category order;
     * it is empty when no content is set or the lists are null.
     */
    val contentItems: List<Content.Cetegory.Categories.Item>
        get() {
            val items = mutableListOf<Content.Cetegory.Categories.Item>()
            currentContent?.let { content ->
                content.category?.categories?.forEach { category ->
                    category.items?.forEach { item ->
                        items.add(item)
                    }
                }
            }
            return items
        }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MiniPlayerBinding =
        MiniPlayerBinding.inflate(inflater, parent, false)
}
