/*
 * Opens the "info" content from the side menu and checks the AppInfoFragment's web view. The
 * category's HTML must be loaded wrapped in a body tag, with JavaScript on and the view hidden at
 * alpha 0. Once the page finishes, a style-injecting script must be evaluated. A link that no app
 * resolves must be handled by the client and not loaded.
 */
package pl.renbelio.guide.ui.main.screens.app_info

import app.resources2.ContentCache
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

@RunWith(RobolectricTestRunner::class)
class AppInfoFragmentTest {

    @Test
    fun infoContentsHtmlLoadsIntoTheStyledWebView() {
        val main = AppHost.toMain(AppHost.start(grantLocation = true))
        main.openFromSideMenu("info")
        val webView = (AppHost.current(main.contentHost) as AppInfoFragment).binding.webView
        val html = ContentCache.getAllContents().first { it.category?.type == "info" }.category!!.html!!
        // Guards against an empty HTML string, for which the contains check below would prove
        // nothing about the content arriving.
        assertTrue(html.isNotEmpty())
        assertTrue(shadowOf(webView).lastLoadData.data.contains("<body>$html</body>"))
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals(0f, webView.alpha)

        // onPageFinished is called by hand because the shadow WebView records loads without
        // rendering them; a null URL is enough for the style injection.
        shadowOf(webView).webViewClient.onPageFinished(webView, null)
        assertEquals(
            "var style = document.createElement('style'); style.innerHTML = 'body{}'; document.head.appendChild(style);",
            shadowOf(webView).lastEvaluatedJavascript
        )
        // a link that no installed app opens keeps the page
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // True means the client takes the link and the web view does not navigate away.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "unknown:link"))
    }
}
