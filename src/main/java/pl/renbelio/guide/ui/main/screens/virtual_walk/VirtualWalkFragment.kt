/*
 * Hosts a screen whose content arrives through a static slot in the companion object:
 * openFromNavigation stores the Content and then navigates, and each onResume hands the stored
 * value to the parent main fragment. The slot is shared by every instance and keeps its last value
 * until it is set again.
 */
package pl.renbelio.guide.ui.main.screens.virtual_walk

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import app.base.BaseMainChildFragment
import app.ui.extensions.applyOptionalStyle
import app.resources2.ViewIds
import pl.renbelio.guide.data.database.model.Content
import ui.binding.FrameBinding

class VirtualWalkFragment : BaseMainChildFragment<FrameBinding>() {
    companion object {
        private val TAG = VirtualWalkFragment::class.java.simpleName
        private var pendingContent: Content? = null

        fun setContent(content: Content?) {
            pendingContent = content
        }

        fun openFromNavigation(navController: NavController, content: Content) {
            // Stored before navigating, so the value is already in place when the new fragment
            // resumes.
            setContent(content)
            navController.applyOptionalStyle(ViewIds.virtualWalkFragment, content.isInitialFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        mainFragment?.updateSelectedContent(pendingContent)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FrameBinding.inflate(inflater, container, false)
}
