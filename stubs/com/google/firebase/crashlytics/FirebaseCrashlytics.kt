// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which needs a Firebase project to start.
package com.google.firebase.crashlytics

/** Crash reporting switch; no reports are collected or sent here. */
class FirebaseCrashlytics private constructor() {

    private var collectionEnabled = false

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
