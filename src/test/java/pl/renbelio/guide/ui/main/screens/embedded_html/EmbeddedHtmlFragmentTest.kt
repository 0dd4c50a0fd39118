/*
 * Stores accessibility preferences, opens the "embedded_html" content and checks that its web view
 * loads the bundled guide.html asset. After the page finishes, the injected style must carry the
 * chosen font size and contrast colours.
 */
package pl.renbelio.guide.ui.main.screens.embedded_html

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.AppHost.openFromSideMenu
import pl.renbelio.guide.utils.Preferences

@RunWith(RobolectricTestRunner::class)
class EmbeddedHtmlFragmentTest {

    @Test
    fun contentsPageLoadsWithTheChosenFontSizeAndContrast() {
        // The preferences are written before the activity starts, so they are already stored when
        // the screen opens. Font scale 0 shows up as 15px in the style, and contrast mode as a
        // dark background with yellow text.
        Preferences(RuntimeEnvironment.getApplication()).run {
            setAccessibilityConfigured(true)
            setFontScale(0)
            setContrastModeEnabled(true)
        }
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        main.openFromSideMenu("embedded_html")
        val webView = (AppHost.current(main.contentHost) as EmbeddedHtmlFragment).binding.webView
        assertEquals("file:///android_asset/guide.html", shadowOf(webView).lastLoadedUrl)
        // Reads the asset itself, so the check fails if guide.html is missing or lacks a body, not
        // only if the URL is wrong.
        assertTrue(activity.assets.open("guide.html").reader().readText().contains("<body"))

        // The loaded URL is passed to onPageFinished, as a real finish would pass it.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        val style = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(style, style.contains("body{font-size: 15px!important; background-color: #1E1E1E!important;}"))
        assertTrue(style, style.contains("*{color: #FFEB3B!important;}"))
    }
}
