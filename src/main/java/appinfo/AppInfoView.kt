/*
 * Displays the HTML string that AppInfoPresenter.resume passes from ContentCache.infoHtml.
 */
package appinfo

interface AppInfoView {
    fun showHtml(html: String)
}
