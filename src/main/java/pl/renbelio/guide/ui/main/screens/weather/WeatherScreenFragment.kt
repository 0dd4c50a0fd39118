/*
 * Shows the current weather and the hourly and daily forecasts by acting as the view of a
 * WeatherPresenter. The fragment attaches itself once its binding exists, asks the presenter for
 * cached weather on every resume, and the presenter calls back into the three show methods. Like
 * the other screens, it receives its Content through a static companion slot that is set before
 * navigation and passed to the parent on resume. Showing the current weather ends the loading
 * state, while the forecast calls rebuild their containers from scratch.
 */
package pl.renbelio.guide.ui.main.screens.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.resources2.ContentCache
import app.resources2.ViewIds
import app.ui.extensions.applyOptionalStyle
import app.ui.extensions.fillWeightedLayout
import app.ui.extensions.setVisibleOrGone
import app.base.BaseMainChildFragment
import app.weather.presenter.WeatherPresenter
import app.weather.presenter.WeatherScreen
import app.weather.view.ForecastDailyView
import app.weather.view.ForecastHourlyView
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.Weather
import ui.binding.ProgressBinding

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS")
class WeatherScreenFragment : BaseMainChildFragment<ProgressBinding>(), WeatherScreen {
    companion object {
        private val TAG = WeatherScreenFragment::class.java.simpleName
        private var pendingContent: Content? = null

        fun setContent(content: Content?) {
            pendingContent = content
        }

        fun openFromNavigation(navController: NavController, content: Content) {
            setContent(content)
            navController.applyOptionalStyle(ViewIds.weatherScreenFragment, content.isInitialFragment)
        }
    }

    /**
     * viewModels() scopes the presenter to this fragment, so it survives configuration changes for
     * as long as the fragment is kept.
     */
    private val viewModel: WeatherPresenter by viewModels()

    override fun onResume() {
        super.onResume()
        viewModel.showCachedWeather()
        mainFragment?.updateSelectedContent(pendingContent)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ProgressBinding.inflate(inflater, container, false)

    /**
     * Attaching after the binding is created lets the show callbacks below use the binding views.
     */
    override fun onAfterBinding() {
        viewModel.attachView(this)
    }

    override fun showCurrentWeather(weather: Weather.CurrentWeather) {
        val drawable = ContentCache.getWeatherIcon(weather.iconName)
        if (drawable != null) {
            // If the icon has already finished layout, the bitmap is set at once; otherwise it
            // waits for the next layout pass.
            if (binding.icon.isLaidOut && !binding.icon.isLayoutRequested) {
                binding.icon.setImageBitmap(drawable.toBitmap())
            } else {
                binding.icon.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so it fires only once and later
                        // relayouts do not set the image again.
                        view?.removeOnLayoutChangeListener(this)
                        binding.icon.setImageBitmap(drawable.toBitmap())
                    }
                })
            }
        }
        binding.header.text = weather.conditionCode
        binding.subtitle.text = weather.precipitationIntensity
        binding.label1.text = weather.temperature
        binding.label2.text = weather.temperatureApparent
        binding.label3.text = weather.temperatureDewPoint
        binding.label4.text = weather.wind
        // Only this call swaps the progress bar for the content, so forecasts that arrive on their
        // own leave the progress bar visible.
        binding.progressBar.setVisibleOrGone(false)
        binding.containerA.setVisibleOrGone(true)
    }

    override fun showForecastHourly(forecastHourly: List<Weather.ForecastHourly>) {
        // Clearing first means repeated calls, such as the cached load on every resume, replace
        // the rows instead of appending to them. An empty list leaves the container empty.
        binding.containerC.removeAllViews()
        forecastHourly.forEach {
            ForecastHourlyView(requireContext()).also { forecast ->
                forecast.setup(it)
                // Only the hourly views get fillWeightedLayout; the daily views keep the layout
                // they get from setup.
                forecast.fillWeightedLayout()
            }.also { binding.containerC.addView(it) }
        }
    }

    override fun showForecastDaily(forecastDaily: List<Weather.ForecastDaily>) {
        binding.containerB.removeAllViews()
        forecastDaily.forEach {
            ForecastDailyView(requireContext()).also { forecast ->
                forecast.setup(it)
            }.also { binding.containerB.addView(it) }
        }
    }
}
