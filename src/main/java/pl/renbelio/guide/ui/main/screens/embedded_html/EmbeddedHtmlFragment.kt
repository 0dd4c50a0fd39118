/*
 * Shows a bundled HTML file in a web view. The presenter reads the screen's content through
 * getContent and answers by calling loadFile with a file name. Attach happens after binding, and
 * each resume has the presenter refresh and then tells the parent main fragment which content is
 * selected. navigateTo stores the content in a companion slot before navigating, so the new
 * instance can read it on its first resume.
 */
package pl.renbelio.guide.ui.main.screens.embedded_html

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import app.base.BaseMainChildFragment
import ui.binding.WebPageBinding
import embeddedhtml.EmbeddedHtmlPresenter
import embeddedhtml.EmbeddedHtmlView
import app.ui.extensions.applyOptionalStyle
import app.ui.extensions.loadHtmlWithStyle
import javax.inject.Inject
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content

class EmbeddedHtmlFragment : BaseMainChildFragment<WebPageBinding>(), EmbeddedHtmlView {

    @Inject
    lateinit var presenter: EmbeddedHtmlPresenter

    override fun onAfterBinding() {
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        mainFragment?.updateSelectedContent(pendingContent)
    }

    override fun getContent(): Content? = pendingContent

    override fun loadFile(filename : String) {
        // Only the file name varies here, and the markup argument is always empty.
        binding.webView.loadHtmlWithStyle( "", requireContext(), filename)
    }

    override fun createBinding(inflater: LayoutInflater, parent : ViewGroup?) =
        WebPageBinding.inflate(inflater, parent, false)

    companion object {
        private val TAG = EmbeddedHtmlFragment::class.java.simpleName
        private var pendingContent: Content? = null

        fun setPendingContent(content: Content?) {
            pendingContent = content
        }

        fun navigateTo(navController: NavController, content: Content) {
            setPendingContent(content)
            navController.applyOptionalStyle(R.id.embeddedHtml, content.isInitialFragment)
        }

    }
}
