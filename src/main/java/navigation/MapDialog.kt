/*
 * Shows a point's coordinates with a title and a button; the button passes them to openLocation as
 * "lat,lng" and closes the sheet.
 */
package navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.ui.extensions.openLocation
import pl.renbelio.guide.R
import ui.binding.ImageCaptionBinding

/**
 * Navigation to a point (arguments "latitude" and "longitude"): its button hands the coordinates
 * to the maps app's navigation.
 */
class MapDialog : BaseBindingFragment<ImageCaptionBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ImageCaptionBinding.inflate(inflater, parent, false)

    override fun onBindingReady() {
        // Missing arguments read as 0.0, giving a subtitle of "0.0, 0.0".
        val latitude = requireArguments().getDouble("latitude")
        val longitude = requireArguments().getDouble("longitude")
        binding.titleView.setText(R.string.navigation_title)
        binding.subtitleView.text = "$latitude, $longitude"
        binding.button.setText(R.string.navigation_open_maps)
        binding.button.setOnClickListener {
            // No space here, unlike the subtitle: 52.1,21.0 rather than "52.1, 21.0".
            requireContext().openLocation("$latitude,$longitude")
            dismiss()
        }
    }
}
