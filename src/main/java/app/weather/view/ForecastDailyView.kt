/*
 * Shows one daily forecast entry by inflating a list-item layout into this view and filling its
 * icon and texts from a Weather.ForecastDaily. setup looks up the icon in the shared ContentCache
 * by name. It sets the icon at once if the icon view is already laid out with no layout pending.
 * Otherwise it waits for the icon's next layout, so setup can run before that.
 */
package app.weather.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toBitmap
import app.resources2.ContentCache
import pl.renbelio.guide.data.database.model.Weather
import ui.binding.ListItemBinding

class ForecastDailyView(context: Context) : FrameLayout(context) {

    private val binding = ListItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(forecastDaily: Weather.ForecastDaily) {
        // A null result from the cache skips the icon step, leaving whatever image the icon view
        // already holds, while the texts are still set.
        ContentCache.instance.getWeatherIcon(forecastDaily.iconName)?.let { drawable ->
            if (binding.icon.isLaidOut && !binding.icon.isLayoutRequested) {
                binding.icon.setImageBitmap(drawable.toBitmap())
            } else {
                binding.icon.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        binding.icon.setImageBitmap(drawable.toBitmap())
                    }
                })
            }
        }

        binding.titleText.text = forecastDaily.day
        binding.secondText.text = forecastDaily.temperatureMax
        binding.thirdText.text = forecastDaily.temperatureMin
        binding.firstText.text = forecastDaily.precipitationChance
    }
}
