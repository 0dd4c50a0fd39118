/*
 * Declares the Room database over three entities; Room builds its tables and DAOs through
 * Database_Impl, and the listed converters turn the non-primitive fields into the TEXT columns
 * that Database_Impl creates.
 */
package pl.renbelio.guide.data.database.db

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import data.access.ContentDao
import data.access.LanguageDao
import data.access.WeatherDao
import pl.renbelio.guide.data.database.db.converters.CategoryConverter
import pl.renbelio.guide.data.database.db.converters.CurrentWeatherConverter
import pl.renbelio.guide.data.database.db.converters.FontAwesomeConverter
import pl.renbelio.guide.data.database.db.converters.ForecastDailyConverter
import pl.renbelio.guide.data.database.db.converters.ForecastHourlyConverter
import pl.renbelio.guide.data.database.db.converters.LocationConverter
import pl.renbelio.guide.data.database.db.converters.SettingConverter
import pl.renbelio.guide.data.database.db.converters.SliderConverter
import pl.renbelio.guide.data.database.db.converters.TripTypeConverter
import pl.renbelio.guide.data.database.db.converters.WeatherIconConverter
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.Language
import pl.renbelio.guide.data.database.model.Weather

/**
 * The app's Room database: tables content, language and weather. Database_Impl holds the schema.
 */
@androidx.room.Database(entities = [Content::class, Language::class, Weather::class], version = 1, exportSchema = false)
@TypeConverters(
    CategoryConverter::class, SliderConverter::class, TripTypeConverter::class, SettingConverter::class,
    FontAwesomeConverter::class, LocationConverter::class, CurrentWeatherConverter::class,
    ForecastHourlyConverter::class, ForecastDailyConverter::class, WeatherIconConverter::class
)
/**
 * Version 1 must match the version in Database_Impl's RoomOpenHelper.Delegate; any change to an
 * entity needs its CREATE statement and the identity hash there changed to match.
 */
abstract class Database : RoomDatabase() {
    /**
     * Each abstract val compiles to a getter such as getContentDao(), which Database_Impl
     * overrides with one lazily built DAO.
     */
    abstract val contentDao: ContentDao

    abstract val languageDao: LanguageDao

    abstract val weatherDao: WeatherDao
}
