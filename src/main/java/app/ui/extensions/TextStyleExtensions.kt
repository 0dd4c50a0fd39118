package app.ui.extensions

import Z1.k_2
import Z1.t_2
import app.data.ItemRepository
import app.resources2.ColorResources
import app.resources2.ViewIds

/**
 * The shared badge style is passed only when badgeStyle is true; otherwise null is passed for the
 * style.
 */
fun k_2.applyOptionalStyle(styleId: Int, badgeStyle: Boolean) {
    val style = if (badgeStyle)
        styleParams
    else null
    this.S(styleId, null, style)
}

/**
 * Built once when the file loads and shared by every call.
 */
private val styleParams = t_2.a_2().k(
    ViewIds.ITEM_BADGE_TEXT_STYLE, true
).a()
fun k_2.applyDefaultStyle() {
    // showEventOnly is read on every call, so the chosen style follows its current value.
    val textOptions = t_2.a_2()
        .k(
            if (ItemRepository.showEventOnly) ViewIds.B_EVENT_STYLE
            else ViewIds.A_ITEM_DEFAULT_STYLE, false
        ).b(ColorResources.colorDividerId).c(ColorResources.colorTextId)
        .e(ColorResources.colorDividerId).f(ColorResources.colorTextId).a()
    S(ViewIds.ROW_ITEM_TEXT, null, textOptions)
}
