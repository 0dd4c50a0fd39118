/*
 * A top bar whose init shows or hides its parts from ItemRepository flags and routes each button's
 * click to a nullable callback that the owner sets. The owner must call applyWindowInsets to get
 * status-bar padding, and setBurgerOpen passes the open state on to the BurgerButton animation.
 * setupWeather reveals the weather area, shows the temperature and sets an icon scaled to the icon
 * view's size, waiting for layout when that size is not yet known.
 */
package pl.renbelio.guide.ui.main.view.top_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.scale
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ui.binding.TopBarBinding
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.data.database.model.Weather
import repository.ItemRepository
import app.resources2.ContentCache

class TopBarView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = TopBarBinding.inflate(LayoutInflater.from(context), this, true)
    var pressedWeatherButton: (() -> Unit)? = null
    var pressedBurgerButton: (() -> Unit)? = null
    var pressedFilterButton: (() -> Unit)? = null
    var pressedAccessibilitySettingsButton: (() -> Unit)? = null

    init {
        // One flag drives both lines, so exactly one of title text and logo icon is visible.
        binding.titleText.setVisibleOrGone(!ItemRepository.showTitleLogo)
        binding.titleIcon.setVisibleOrGone(ItemRepository.showTitleLogo)
        binding.rightIcon.setVisibleOrGone(ItemRepository.showTopBarLogo)
        binding.burgerButton.setOnClickListener { invokeBurgerButton() }
        // backButton is shown by the filter flag and reports to the filter callback.
        binding.backButton.setVisibleOrGone(ItemRepository.showFilterButton)
        binding.backButton.setOnClickListener { invokeFilterButton() }
        binding.secondButton.setVisibleOrGone(ItemRepository.showAccessibilitySettingsButton)
        binding.secondButton.setOnClickListener { invokeAccessibilityButton() }
    }

    /**
     * Replaces only the top padding with the system-bar top inset, e.g. a 24 px status bar gives
     * 24 px, and keeps the other three sides.
     */
    private fun applyTopInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val topInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top

        view.setPadding(view.paddingLeft, topInset, view.paddingRight, view.paddingBottom)

        return windowInsets
    }

    private fun invokeBurgerButton() {
        pressedBurgerButton?.invoke()
    }

    private fun invokeFilterButton() {
        pressedFilterButton?.invoke()
    }

    private fun invokeAccessibilityButton() {
        pressedAccessibilitySettingsButton?.invoke()
    }

    private fun invokeWeatherButton() {
        pressedWeatherButton?.invoke()
    }

    /**
     * Until this is called, contentFrame gets no inset handling. Calling it again replaces the
     * earlier listener.
     */
    fun applyWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame, ::applyTopInsets)
    }

    fun setBurgerOpen(isOpen: Boolean) {
        binding.burgerButton.animateToState(isOpen)
    }

    /**
     * The weather area becomes visible and clickable, and shows the temperature, even when no icon
     * is found. In that case the method returns early and leaves any earlier image in place.
     */
    fun setupWeather(weather: Weather.CurrentWeather) {
        binding.leftLayout.setVisibleOrGone(true)
        binding.leftLayout.setOnClickListener { invokeWeatherButton() }
        binding.subtitleText.text = weather.temperature

        val weatherIcon = ContentCache.getWeatherIcon(weather.iconName) ?: return

        // The icon is scaled to the view's size, so wait for a layout pass if needed.
        if (binding.leftIcon.isLaidOut && !binding.leftIcon.isLayoutRequested) {
            // The bitmap is scaled to the view's pixel size, e.g. a 64×64 px view gets a 64×64
            // bitmap.
            val width = binding.leftIcon.width
            val height = binding.leftIcon.height

            binding.leftIcon.setImageBitmap(weatherIcon.toBitmap().scale(width, height))
        } else {
            binding.leftIcon.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // The listener removes itself first, so only the first layout change scales
                    // the icon, and later resizes leave it alone.
                    v.removeOnLayoutChangeListener(this)

                    val width = v.width
                    val height = v.height
                    binding.leftIcon.setImageBitmap(
                        weatherIcon.toBitmap()
                            .scale(width, height)
                    )
                }
            })
        }
    }
}
