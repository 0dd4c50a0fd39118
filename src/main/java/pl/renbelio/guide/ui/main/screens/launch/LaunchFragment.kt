/*
 * Shows the initial screen by inflating a FrameRootBinding without attaching it to the container,
 * since the fragment adds its own view.
 */
package pl.renbelio.guide.ui.main.screens.launch

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseMainChildFragment
import ui.binding.FrameRootBinding

/**
 * Initial launching screen.
 */
class LaunchFragment : BaseMainChildFragment<FrameRootBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrameRootBinding {
        return FrameRootBinding.inflate(inflater, container, false)
    }
}
