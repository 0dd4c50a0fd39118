/*
 * Loads images through Glide and wraps its callback target in a suspending call. fetchDrawable
 * suspends while Glide fetches the URL with disk caching for all data and the memory cache
 * allowed; ImageLoadTarget then resumes the continuation with the drawable or with a failure. load
 * runs fetchDrawable in a GlobalScope coroutine on the main dispatcher and puts the result into
 * the image view.
 */
package pl.renbelio.guide.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ImageLoader(private val context: Context) {

    /**
     * Returns at once; the image view is updated later, after Glide delivers the drawable.
     */
    fun load(url: String?, imageView: ImageView, callback: ImageCallback? = null) {
        GlobalScope.launch(Dispatchers.Main) {
            // A failed load leaves the image view unchanged.
            try {
                imageView.setImageDrawable(fetchDrawable(url))
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Suspends until the target resumes the continuation: onResourceReady gives the drawable,
     * onLoadFailed throws an exception.
     */
    suspend fun fetchDrawable(url: String?): Drawable = suspendCancellableCoroutine { continuation ->
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).skipMemoryCache(false))
                .into(ImageLoadTarget(continuation))
    }

    /**
     * Holds the continuation of one fetchDrawable call, resuming it with success in
     * onResourceReady or with an exception in onLoadFailed.
     */
    private class ImageLoadTarget(private val continuation: CancellableContinuation<Drawable>) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            deliverDrawable(resource, transition)
        }

        override fun onLoadCleared(drawable: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            continuation.resumeWith(Result.failure(Exception("Image load failed")))
        }

        /**
         * The transition is not applied; the raw resource goes straight to the continuation.
         */
        private fun deliverDrawable(resource: Drawable, transition: Transition<in Drawable>?) {
            continuation.resumeWith(Result.success(resource))
        }
    }

    interface ImageCallback
}
