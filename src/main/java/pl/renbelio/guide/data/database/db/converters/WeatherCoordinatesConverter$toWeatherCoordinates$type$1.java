/*
 * Captures Weather.Location.Coordinates as a Gson TypeToken subclass, so getType yields that exact
 * type at runtime for deserializing.
 */
package pl.renbelio.guide.data.database.db.converters;

import com.google.gson.reflect.TypeToken;

import pl.renbelio.guide.data.database.model.Weather;

public final class WeatherCoordinatesConverter$toWeatherCoordinates$type$1 extends TypeToken<Weather.Location.Coordinates> {
    WeatherCoordinatesConverter$toWeatherCoordinates$type$1() {}
}
