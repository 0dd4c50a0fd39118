package pl.renbelio.guide.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import g3.j_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import w3.f_2
import x3.c_2
import y3.b_2

class ImageLoader(private val context: Context) {

    /**
     * Runs on the main thread. Any exception, including a failed load, is caught and ignored, so
     * the view keeps its current drawable.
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
     * Suspends until the target resumes the continuation: c gives the drawable, d throws an
     * exception.
     */
    suspend fun fetchDrawable(url: String?): Drawable = suspendCancellableCoroutine { continuation ->
        Glide.with(context)
                .load(url)
                .apply(f_2.l0(j_2.a).d0(false))
                .into(ImageLoadTarget(continuation))
    }

    private class ImageLoadTarget(private val continuation: CancellableContinuation<Drawable>) : c_2<Drawable>() {
        override fun c(resource: Drawable, transition: b_2?) {
            deliverDrawable(resource, transition)
        }

        /**
         * Does not resume the continuation.
         */
        override fun h(drawable: Drawable?) {
        }

        override fun d(errorDrawable: Drawable?) {
            continuation.resumeWith(Result.failure(Exception("Image load failed")))
        }

        private fun deliverDrawable(resource: Drawable, transition: b_2?) {
            continuation.resumeWith(Result.success(resource))
        }
    }

    interface ImageCallback
}
