/*
 * Custom frame view that inflates the location alert layout into itself when constructed and adds
 * no behavior of its own.
 */
package pl.renbelio.guide.ui.game.fragments.game_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.GameLocationAlertBinding

class GameLocationAlert(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private val binding = GameLocationAlertBinding.inflate(LayoutInflater.from(context), this, true)
}
