package pl.renbelio.guide.ui.game

import Z7.b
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
import androidx.navigation.NavController
import androidx.navigation.Navigation
import base.BaseBindingFragment
import ui.binding.MiniPlayerBinding
import app.resources2.ViewIds
import extensions.applyOptionalStyle
import extensions.setVisibleOrGone
import extensions.startFlip
import extensions.startFlipPair
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.ui.game.fragments.game_info.GameInfoFragment
import pl.renbelio.guide.ui.game.fragments.game_list.GameListFragment
import pl.renbelio.guide.ui.game.fragments.game_map.GameMapFragment
import pl.renbelio.guide.ui.game.fragments.game_stamps.GameStampsFragment
import pl.renbelio.guide.utils.Preferences

class GameFragment : BaseBindingFragment<MiniPlayerBinding>() {

    class BottomButton(
        val container: FrameLayout,
        val icon: ImageView
    )

    companion object {
        /**
         * Static, so the content chosen through openGame survives this fragment being recreated.
         * It must be set before navigating to the game destination.
         */
        private var currentContent: Content? = null
        private val TAG: String = GameFragment::class.java.simpleName

        fun setContent(content: Content) {
            currentContent = content
        }

        fun openGame(navController: NavController, content: Content) {
            setContent(content)

            navController.applyOptionalStyle(ViewIds.gameDestination, content.isInitialFragment())
        }
    }

    private val preferences by lazy { Preferences(requireContext()) }
    private val bottomButtons by lazy {
        arrayListOf(
            BottomButton(binding.bottomNavigationFirstButtonContainer, binding.bottomNavigationFirstButtonIcon),
            BottomButton(binding.bottomNavigationSecondButtonContainer, binding.bottomNavigationSecondButtonIcon),
            BottomButton(binding.bottomNavigationThirdButtonContainer, binding.bottomNavigationThirdButtonIcon),
            BottomButton(binding.bottomNavigationFourButtonContainer, binding.bottomNavigationFourButtonIcon)
        )
    }

    private fun navigateToGameList() {
        GameListFragment.navigateTo(Navigation.findNavController(binding.atGameNavHostFragment), true)
    }

    private fun setupListeners() {
        binding.nextButton.setOnClickListener {
            // Persisted before navigating, so setupViews and Z1 treat the rules as accepted from
            // then on.
            preferences.putBooleanPref("AcceptGameRegulation", true)

            navigateToGameList()
            startFlipPair(Pair(binding.nextButton, binding.bottomNavigation))
        }

        // One variable shared by all four tab listeners. It starts as "list" to match the screen
        // shown first, and taps on the current tab are ignored.
        var tab = "list"
        for (bottomButton in bottomButtons) {
            bottomButton.container.setOnClickListener {

                if (it.tag == tab) {
                    return@setOnClickListener
                }

                when (it.tag) {
                    "list" -> GameListFragment.navigateTo(Navigation.findNavController(binding.atGameNavHostFragment), false)
                    "map" -> GameMapFragment.navigate(Navigation.findNavController(binding.atGameNavHostFragment), false)
                    "stamps" -> GameStampsFragment.navigateToStamps(Navigation.findNavController(binding.atGameNavHostFragment), false)
                    "info" -> GameInfoFragment.navigateTo(Navigation.findNavController(binding.atGameNavHostFragment), false)
                }

                // Updated even for a tag that matched no branch above, in which case no navigation
                // happened.
                tab = it.tag.toString()
            }
        }
    }

    override fun setupViews() {
        // The next button and the bottom bar are mutually exclusive. Exactly one is visible
        // depending on the acceptance flag.
        setVisibleOrGone(binding.nextButton, !preferences.getBooleanPref("AcceptGameRegulation"))
        setVisibleOrGone(binding.bottomNavigation, preferences.getBooleanPref("AcceptGameRegulation"))

        (E2() as MainActivity).lastLatLng

        setupListeners()

        ViewCompat.setOnApplyWindowInsetsListener(binding.fifthFrame) { view: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.h())
            view.b(null, null, null, insets.bottom)
            windowInsets
        }
    }

    override fun Z1() {
        super.Z1()

        val fragment = mainFragment
        fragment?.updateContent(currentContent)

        if (preferences.getBooleanPref("AcceptGameRegulation")) {
            // The list opens 500 ms later on the main looper, while the bottom bar flip starts at
            // once.
            Handler(Looper.getMainLooper()).postDelayed({ navigateToGameList() }, 500)
            binding.bottomNavigation.startFlip()
        }
    }

    fun highlightTab(tag: String) {
        for (button in bottomButtons) {
            button.container.setBackgroundColor(
                if (button.container.tag == tag)
                    Color.parseColor("#19FFFFFF") else Color.TRANSPARENT
            )

            // Unselected tab icons are dimmed to 60% opacity.
            button.icon.alpha = if (button.container.tag == tag) 1F else 0.6F
        }
    }

    /**
     * Flattens the items of every category, in order. The list is empty when there is no content
     * or its category lists are null.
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

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): MiniPlayerBinding =
        MiniPlayerBinding.inflate(inflater, parent, false)
}
