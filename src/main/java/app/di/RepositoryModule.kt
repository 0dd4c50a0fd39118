/*
 * Builds the content, trip and weather repositories, each over the same injected Database. The
 * providers are unscoped, so each injection gets a new repository object.
 */
package app.di

import app.callback.ContentRepository
import app.trip.TripRepository
import app.weather.WeatherRepository
import dagger.Module
import dagger.Provides
import pl.renbelio.guide.data.database.db.Database

@Module
class RepositoryModule {

    @Provides
    fun provideContentRepository(database: Database): ContentRepository {
        return ContentRepository(database)
    }
    @Provides
    fun provideTripRepository(database: Database): TripRepository {
        return TripRepository(database)
    }

    @Provides
    fun provideWeatherRepository(database: Database): WeatherRepository {
        return WeatherRepository(database)
    }
}
