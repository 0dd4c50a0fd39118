/*
 * Wraps the injected SharedPreferences in a new PlannerManager on each injection.
 */
package app.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import pl.renbelio.guide.data.preferences.PlannerManager

@Module
class PlannerModule {

    @Provides
    fun providePlannerManager(preferences: SharedPreferences): PlannerManager {
        return PlannerManager(preferences)
    }
}
