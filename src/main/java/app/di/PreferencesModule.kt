/*
 * Gets SharedPreferences from SharedPreferencesProvider for the given context; the provider is
 * unscoped.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import pl.renbelio.guide.data.preferences.SharedPreferencesProvider

@Module
class PreferencesModule {

    @Provides
    fun providePreferences(context: Context) : SharedPreferences {
        return SharedPreferencesProvider.getPreferences(context)
    }
}
