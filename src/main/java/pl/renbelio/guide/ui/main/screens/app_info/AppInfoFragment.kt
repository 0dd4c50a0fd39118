/*
 * Shows an info page as styled HTML in a web view, and the presenter supplies the markup through
 * showHtml. The presenter is attached once the binding exists. Each resume makes the presenter
 * refresh and then reports the screen's content to the parent main fragment. Content arrives
 * through a companion slot that navigateTo fills before navigating.
 */
package pl.renbelio.guide.ui.main.screens.app_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import app.base.BaseMainChildFragment
import appinfo.AppInfoPresenter
import appinfo.AppInfoView
import ui.binding.WebViewFragmentBinding
import app.ui.extensions.applyOptionalStyle
import app.ui.extensions.loadHtmlWithStyle
import javax.inject.Inject
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content

class AppInfoFragment : BaseMainChildFragment<WebViewFragmentBinding>(), AppInfoView {

    @Inject
    lateinit var presenter : AppInfoPresenter


    override fun onAfterBinding() {
        presenter.attachView(this)
    }


    override fun showHtml(html: String) {
        binding.webView.loadHtmlWithStyle(html, requireContext())
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        mainFragment?.updateSelectedContent(pendingContent)
    }

    override fun createBinding(inflater: LayoutInflater, parent : ViewGroup?) =
        WebViewFragmentBinding.inflate(inflater, parent, false)

    companion object {
        private val TAG = AppInfoFragment::class.java.simpleName
        // This slot is shared by every instance, so the last value set wins, and it stays set
        // after the fragment is destroyed.
        private var pendingContent: Content? = null

        fun setPendingContent(content: Content?) {
            pendingContent = content
        }

        fun navigateTo(navController: NavController, content: Content) {
            setPendingContent(content)
            navController.applyOptionalStyle(R.id.appInfo, content.isInitialFragment)
        }
    }
}
