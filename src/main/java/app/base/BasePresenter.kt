package app.base

import androidx.lifecycle.ViewModel

/**
 * Holds the view a screen attaches, until it detaches it. A ViewModel, so a screen can also take
 * its presenter `by viewModels()`.
 */
abstract class BasePresenter<V> : ViewModel() {
    private var attachedView: V? = null

    val view: V?
        @JvmName("currentView") get() = attachedView

    fun getView(): V? = attachedView

    @Suppress("UNCHECKED_CAST")
    fun <T> view(): T? = attachedView as T?

    fun attachView(view: V) {
        attachedView = view
    }

    fun detachView(view: V) {
        if (attachedView === view) attachedView = null
    }
}
