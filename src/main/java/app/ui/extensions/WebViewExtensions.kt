/*
 * Loads content into a WebView with app styling. loadHtmlWithStyle hides the view and loads an
 * HTML fragment or a bundled asset page. When the page finishes, it injects a style tag chosen by
 * night mode and contrast settings, fades the view in and opens links in other apps. loadIframe
 * wraps an embed snippet in a page that fills the view with no margins or scrolling.
 */
package app.ui.extensions

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import pl.renbelio.guide.utils.Preferences

fun WebView.loadHtmlWithStyle(data: String, context: Context, localFile: String? = null) {
    val preferences = Preferences(context)
    // Font size applies only once accessibility is configured. fontScale 0, 1, 3 and 4 map to 15,
    // 17, 19 and 21 px, and any other value, 2 included, leaves the size unset.
    val fontSize = if (preferences.isAccessibilityConfigured) {
        when (preferences.fontScale) {
            0 -> {
                "font-size: 15px!important;"
            }
            1 -> {
                "font-size: 17px!important;"
            }
            3 -> {
                "font-size: 19px!important;"
            }
            4 -> {
                "font-size: 21px!important;"
            }
            else -> {
                ""
            }
        }
    } else {
        ""
    }
    // Each CSS string is placed inside a single-quoted JavaScript string. That script creates a
    // style element and appends it to the head, so later injections follow earlier ones.
    val cssNormalStyle =
        "body{$fontSize}"
    val cssDarkStyle =
        "*{color: #ffffff!important;} body{$fontSize background-color: #1E1E1E!important;} img { filter: brightness(0) invert(1); }"
    val cssYellowStyle =
        "*{color: #FFEB3B!important;} body{$fontSize background-color: #1E1E1E!important;} img { filter: brightness(0) invert(1); }"
    val js = """var style = document.createElement('style'); style.innerHTML = '$cssNormalStyle'; document.head.appendChild(style);"""
    val jsDark = """var style = document.createElement('style'); style.innerHTML = '$cssDarkStyle'; document.head.appendChild(style);"""
    val jsYellow = """var style = document.createElement('style'); style.innerHTML = '$cssYellowStyle'; document.head.appendChild(style);"""
    // The view starts invisible, and onPageFinished fades alpha to 1 over one second, so content
    // appears only after styling is injected.
    alpha = 0f
    with(settings) {
        javaScriptEnabled = true
        loadWithOverviewMode = true
        useWideViewPort = true
    }
    scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
    isScrollbarFadingEnabled = true
    // Without localFile, data is wrapped in a page with a device-width viewport. Otherwise the
    // asset named localFile plus .html is loaded, and data is not used.
    if (localFile == null) {
        loadData(
            "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'></head><body>$data</body></html>",
            "text/html; charset=utf-8",
            "UTF-8"
        )
    } else {
        loadUrl("file:///android_asset/$localFile.html")
    }
    settings.apply {
        setCacheMode(WebSettings.LOAD_DEFAULT)
        blockNetworkImage = false
        loadsImagesAutomatically = true
        useWideViewPort = true
        loadWithOverviewMode = true
        javaScriptCanOpenWindowsAutomatically = true
        mediaPlaybackRequiresUserGesture = false
        domStorageEnabled = true
        setSupportMultipleWindows(true)
        loadWithOverviewMode = true

        allowContentAccess = true
        setGeolocationEnabled(true)
        allowUniversalAccessFromFileURLs = false
        allowFileAccess = false
    }

    fitsSystemWindows = true
    webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            // Night mode selects dark styling. Night-no and undefined both select normal styling,
            // and any other value injects none.
            val uiMode = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
                view?.evaluateJavascript(jsDark, null)
            } else if(uiMode == Configuration.UI_MODE_NIGHT_NO) {
                view?.evaluateJavascript(js, null)
            } else if(uiMode == Configuration.UI_MODE_NIGHT_UNDEFINED){
                view?.evaluateJavascript(js, null)
            }
            // Contrast mode injects the yellow sheet after the theme sheet. With matching
            // selectors and !important on both, the later rule wins, so yellow text overrides
            // either theme.
            if(Preferences(context).isContrastModeEnabled){
                view?.evaluateJavascript(jsYellow, null)
            }
            view?.animate()?.alpha(1f)?.setDuration(1000)?.start()
            super.onPageFinished(view, url)
        }

        // Links are opened in an external app, and returning true keeps this WebView on the
        // current page. A link that no app handles does nothing.
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
            }
            return true
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadIframe(iframe: String){
    // The page CSS removes margins and scrolling and stretches the iframe to 100% of the view, so
    // the embed fills the WebView.
    val html = """
        <html>
            <head>
                <meta charset="utf-8">
                <meta name="viewport" content="width=device-width, initial-scale=1">
                <style>
                    html, body {
                        margin: 0;
                        padding: 0;
                        height: 100%;
                        overflow: hidden;
                    }
                    iframe {
                        border: 0;
                        width: 100%;
                        height: 100%;
                    }
                </style>
            </head>
            <body>
                $iframe
            </body>
        </html>
    """.trimIndent()
    with(settings) {
        javaScriptEnabled = true
        loadWithOverviewMode = true
        useWideViewPort = true
        setCacheMode(WebSettings.LOAD_DEFAULT)
        blockNetworkImage = false
        loadsImagesAutomatically = true
        javaScriptCanOpenWindowsAutomatically = true
        mediaPlaybackRequiresUserGesture = false
        domStorageEnabled = true
        setSupportMultipleWindows(true)
        allowContentAccess = true
        setGeolocationEnabled(true)
        allowUniversalAccessFromFileURLs = false
        allowFileAccess = false
    }
    scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
    isScrollbarFadingEnabled = true
    fitsSystemWindows = true
    // about:blank is the base URL, and no history URL is given.
    loadDataWithBaseURL("about:blank", html, "text/html", "UTF-8", null)
}
