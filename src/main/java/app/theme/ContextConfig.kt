/*
 * Markwon plugin that renders each soft line break as a forced new line and styles output with
 * non-underlined links colored from a theme attribute, no heading break and a 16 block margin.
 */
package app.theme

import android.content.Context
import app.resources2.AttrResources
import app.ui.extensions.resolveThemeColor
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.MarkwonTheme
import org.commonmark.node.SoftLineBreak

class ContextConfig(private val context: Context) : AbstractMarkwonPlugin() {

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        // Without this handler, single newlines inside a paragraph would not start a new rendered
        // line.
        builder.on(SoftLineBreak::class.java) { visitor, _ -> visitor.forceNewLine() }
    }

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        // The link color is resolved from the context given to the constructor.
        builder
            .isLinkUnderlined(false)
            .linkColor(
                context.resolveThemeColor(
                    AttrResources.attrDrawable
                )
            )
            .headingBreakHeight(0)
            .blockMargin(16)
    }
}
