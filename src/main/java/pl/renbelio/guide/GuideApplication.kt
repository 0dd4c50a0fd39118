/*
 * Application entry point that runs the base application's setup first and then turns on
 * Crashlytics crash-report collection for the process.
 */
package pl.renbelio.guide

import app.resources2.BaseApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics

class GuideApplication : BaseApplication() {

    override fun onCreate() {

        super.onCreate()
        enableCrashlytics()
    }

    private fun enableCrashlytics() {

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
