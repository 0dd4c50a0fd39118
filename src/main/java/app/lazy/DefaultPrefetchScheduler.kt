@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package app.lazy

import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import java.util.Locale

/**
 * Returns the shared no-op [PrefetchScheduler] under Robolectric, otherwise an
 * [AndroidPrefetchScheduler] remembered for the current view.
 */
@Composable
internal fun rememberDefaultPrefetchScheduler(): PrefetchScheduler {
    return defaultScheduler ?: run {
        val view = LocalView.current
        remember(view) { AndroidPrefetchScheduler(view) }
    }
}

/**
 * A no-op [PrefetchScheduler] used when running under Robolectric, null otherwise.
 */
private val defaultScheduler = run {
    val fingerprint = Build.FINGERPRINT
    if (fingerprint.lowercase(Locale.ROOT) == "robolectric") {
        object : PrefetchScheduler {
            override fun schedulePrefetch(prefetchRequest: PrefetchRequest) = Unit
        }
    } else {
        null
    }
}
