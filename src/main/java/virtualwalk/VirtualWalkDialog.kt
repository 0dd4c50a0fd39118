/*
 * Shows one item's virtual walk full screen: when the binding is ready it reads the serialized
 * item from its arguments and loads its embedded iframe into the web view, leaving the view empty
 * when options, virtualWalk or embeddedIframe is null.
 */
package virtualwalk

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.ui.extensions.loadIframe
import pl.renbelio.guide.data.database.model.Content
import ui.binding.WebViewBinding

/**
 * The virtual walk of an item (argument "item"): its embedded panorama frame, full screen.
 */
class VirtualWalkDialog : BaseBindingFragment<WebViewBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        WebViewBinding.inflate(inflater, parent, false)

    override fun onBindingReady() {
        val item = requireArguments().getSerializable("item") as Content.Cetegory.Categories.Item
        item.options?.virtualWalk?.embeddedIframe?.let { binding.webView.loadIframe(it) }
    }
}
