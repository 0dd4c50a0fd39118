/*
 * Adapts SeekBar.OnSeekBarChangeListener to one callback that receives the seek bar when the user
 * stops a touch, ignoring progress updates and touch start.
 */
package pl.renbelio.guide.utils

import android.widget.SeekBar

class SeekBarTouchListener(private val utilOnSeekBarTouchListener: (SeekBar) -> Unit) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        utilOnSeekBarTouchListener(seekBar)
    }
}
