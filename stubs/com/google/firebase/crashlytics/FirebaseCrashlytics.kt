// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which needs a Firebase project to start.
package com.google.firebase.crashlytics

/** Crash reporting switch; no reports are collected or sent here. */
class FirebaseCrashlytics private constructor() {

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        // Nothing is collected here, so the switch changes nothing.
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
