/*
 * A base for screens nested two fragment levels below a MainFragment, with Hilt injection and a
 * view binding. onAttach injects on the first attach only. onCreateView applies the cached locale
 * and stores the subclass binding. onViewCreated sets a large camera distance on the views and
 * then calls onBindingReady followed by onAfterBinding. View models come from Hilt's fragment
 * factory, and mainFragment walks the two parent levels up to the MainFragment.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.resources2.BaseFragmentComponent
import app.resources2.ContentCache
import app.ui.extensions.setAppLocale
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import pl.renbelio.guide.ui.main.MainFragment

abstract class BaseMainChildFragment<VB : ViewBinding> : Fragment(), GeneratedComponentManager<Any> {
    private var viewBinding: VB? = null
    private val fragmentComponentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    // The screen's members (its presenter) are injected once, on the first attach.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            // Set before inject, so a second attach of the same instance does not inject again.
            injected = true
            (generatedComponent() as BaseFragmentComponent).inject(this)
        }
    }

    // View models requested by viewModels() come from the component's Hilt view model map.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    open fun onAfterBinding() {}

    open fun onBindingReady() {}

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB

    /**
     * Looks two levels up through requireParentFragment(). Any parent that is not a MainFragment gives null, and so
     * does any throwable, after its stack trace is printed.
     */
    val mainFragment: MainFragment?
        get() {
            return try {
                val parent = requireParentFragment().requireParentFragment()
                if (parent is MainFragment) parent else null
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Throws whenever the stored binding is null, which includes any time before onCreateView has
     * stored it.
     */
    val binding: VB
        get() = viewBinding ?: throw Exception("Binding is not created")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val contentCache = ContentCache
        // Runs on every view creation before inflation, so a changed ContentCache language shows
        // up each time the view is rebuilt.
        requireContext().setAppLocale(contentCache.language)

        val bindingLocal = createBinding(inflater, container)
        viewBinding = bindingLocal
        val v = bindingLocal.getRoot()
        return v
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Large camera distance on every root so 3D flips don't clip
        val scale = requireContext().getResources().getDisplayMetrics().density * 8000
        // With a density of 2.0 the distance is 2.0 × 8000 = 16000. That same value goes on the
        // view, its root view, the binding root and that root's root view.
        view.setCameraDistance(scale)
        val rootView = view.getRootView()
        if (rootView != null) {
            rootView.setCameraDistance(scale)
        }

        // These blocks read the field directly and skip when it is null, so they never throw the
        // way binding would.
        val bindingLocal = viewBinding
        if (bindingLocal != null) {
            val root = bindingLocal.getRoot()
            if (root != null) {
                root.setCameraDistance(scale)
            }
        }

        val bindingLocal2 = viewBinding
        if (bindingLocal2 != null) {
            val root2 = bindingLocal2.getRoot()
            if (root2 != null) {
                val rootView2 = root2.getRootView()
                if (rootView2 != null) {
                    rootView2.setCameraDistance(scale)
                }
            }
        }

        // The hooks run only after every camera distance has been set.
        onBindingReady()
        onAfterBinding()
    }
}
