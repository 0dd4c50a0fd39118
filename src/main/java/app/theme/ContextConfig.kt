package app.theme

import android.content.Context
import extensions.resolveThemeColor
import ic.u_2
import app.resources2.AttrResources
import xa.a_2
import xa.l_2
import ya.c_2

/**
 * The color is resolved from the passed context's theme, so a differently themed context gives a
 * different value.
 */
class ContextConfig(private val context: Context) : a_2() {

    override fun k(builder: l_2.b_2) {
        builder.b(u_2::class.java) { visitor, _ -> visitor.w() }
    }

    override fun c(builder: c_2.a_2) {
        builder
            .E(false)
            .F(
                resolveThemeColor(
                    context,
                    AttrResources.attrDrawable
                )
            )
            .D(0)
            .B(16 + 0)
    }
}
