package app.ui.extensions

import android.content.Context
import android.view.View

/**
 * The helpers of this package in the other call form (receiver or argument) that screens use.
 */
fun View.playAnimation(myAnimation: AnimationType, callback: (() -> Unit)? = null) =
    playAnimation(this, myAnimation, callback)

fun View.startFlip() = startFlip(this)

fun setVisibleOrGone(view: View, isVisible: Boolean) = view.setVisibleOrGone(isVisible)

fun hasPermissions(context: Context, permission: String) = context.hasPermissions(permission)

fun openUrl(context: Context, urlString: String) = context.openUrl(urlString)

fun openNavigation(context: Context, location: String) = context.openLocation(location)
