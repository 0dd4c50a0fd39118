/*
 * Builds the content, trip and weather data sources. Each one pairs its repository with
 * CmsService. The repositories come from RepositoryModule and the service from NetworkModule. The
 * providers are unscoped, so each injection builds a fresh data source, repository and Retrofit
 * service.
 */
package app.di

import app.callback.ContentDataSource
import app.callback.ContentRepository
import app.network.CmsService
import app.trip.TripDataSource
import app.trip.TripRepository
import app.weather.WeatherDataSource
import app.weather.WeatherRepository
import dagger.Module
import dagger.Provides

@Module
class RepositoryProvider {

    @Provides
    fun provideContentDataSource(repository: ContentRepository, cmsService: CmsService): ContentDataSource {
        return ContentDataSource(repository, cmsService)
    }

    @Provides
    fun provideTripDataSource(repository: TripRepository, cmsService: CmsService): TripDataSource {
        return TripDataSource(repository, cmsService)
    }

    @Provides
    fun provideWeatherDataSource(
        repository: WeatherRepository,
        cmsService: CmsService
    ): WeatherDataSource {
        return WeatherDataSource(repository, cmsService)
    }

}
