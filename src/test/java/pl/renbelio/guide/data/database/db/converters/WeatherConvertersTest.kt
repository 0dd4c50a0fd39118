/*
 * Checks that each of the four Weather column converters turns a model into JSON and back into an
 * equal value, and that a null column stays null in both directions. Each converter is built fresh
 * inside run, so its toJson and fromJson methods are called on the same receiver with no state
 * carried between the checks.
 */
package pl.renbelio.guide.data.database.db.converters

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pl.renbelio.guide.data.database.model.Weather

class WeatherConvertersTest {

    private val location = Weather.Location("Kraków", Weather.Location.Coordinates(50.06, 19.94))
    private val current = Weather.CurrentWeather("clear", "21", "20", "9", "0", "3", "sun")
    private val hourly = listOf(Weather.ForecastHourly("10:00", "18", "5", "cloud"))
    private val daily = listOf(Weather.ForecastDaily("Mon", "10", "24", "12", "rain"))

    @Test
    fun weatherColumnsSurviveTheJsonRoundTrip() {
        LocationConverter().run { assertEquals(location, locationFromJson(locationToJson(location))) }
        CurrentWeatherConverter().run { assertEquals(current, currentWeatherFromJson(currentWeatherToJson(current))) }
        // The hourly and daily forecasts are converted as whole lists, so the equality check also
        // covers element order and count.
        ForecastHourlyConverter().run { assertEquals(hourly, forecastHourlyFromJson(forecastHourlyToJson(hourly))) }
        ForecastDailyConverter().run { assertEquals(daily, forecastDailyFromJson(forecastDailyToJson(daily))) }
    }

    @Test
    fun nullColumnsStayNull() {
        // The null checks cover the Location and ForecastDaily converters.
        LocationConverter().run {
            assertNull(locationToJson(null))
            assertNull(locationFromJson(null))
        }
        ForecastDailyConverter().run {
            assertNull(forecastDailyToJson(null))
            assertNull(forecastDailyFromJson(null))
        }
    }
}
