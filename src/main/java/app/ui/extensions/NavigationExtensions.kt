/*
 * Navigation shortcuts: applyOptionalStyle pops up to ITEM_BADGE_TEXT_STYLE, inclusive, only when
 * badgeStyle is true. applyDefaultStyle goes to ROW_ITEM_TEXT after popping to a destination
 * chosen by ItemRepository.showEventOnly.
 */
package app.ui.extensions

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import repository.ItemRepository
import app.resources2.ColorResources
import app.resources2.ViewIds

fun NavController.applyOptionalStyle(destinationId: Int, badgeStyle: Boolean) {
    val style = if (badgeStyle)
        styleParams
    else null
    this.navigate(destinationId, null, style)
}

/**
 * Built once, when the file loads, and shared by every call.
 */
private val styleParams = NavOptions.Builder().setPopUpTo(
    ViewIds.ITEM_BADGE_TEXT_STYLE, true
).build()
/**
 * The pop target stays on the stack, and the ColorResources values are passed as the animation
 * ids.
 */
fun NavController.applyDefaultStyle() {
    val textOptions = NavOptions.Builder()
        .setPopUpTo(
            if (ItemRepository.showEventOnly) ViewIds.B_EVENT_STYLE
            else ViewIds.A_ITEM_DEFAULT_STYLE, false
        ).setEnterAnim(ColorResources.colorDivider).setExitAnim(ColorResources.colorText)
        .setPopEnterAnim(ColorResources.colorDivider).setPopExitAnim(ColorResources.colorText).build()
    navigate(ViewIds.ROW_ITEM_TEXT, null, textOptions)
}
