/*
 * Fills an AlertDialog from three string resources in its constructor; closing it reports nothing
 * back.
 */
package dialog

import android.app.Activity
import android.app.AlertDialog
import app.resources2.StyleIds

/**
 * The declaration of accessibility, closed with its button.
 */
class DeclarationDialog(activity: Activity) : AlertDialog(activity) {

    init {
        setTitle(activity.getString(StyleIds.declaration_of_availability))
        setMessage(activity.getString(StyleIds.declaration_of_availability_text))
        // Only the positive button is set, and it just dismisses.
        setButton(BUTTON_POSITIVE, activity.getString(StyleIds.close)) { dialog, _ -> dialog.dismiss() }
    }
}
