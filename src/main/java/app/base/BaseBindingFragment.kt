/*
 * A dialog fragment base that injects its members through a Hilt fragment component and exposes a
 * view binding. onAttach injects on the first attach only. onCreate applies the dialog theme, and
 * onCreateView stores the binding built by the subclass. onViewCreated then calls onBindingReady
 * followed by onAfterBinding. getMainMapLocation reads the last map position from the hosting
 * activity.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.resources2.ArrayIds
import app.resources2.BaseFragmentComponent
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import pl.renbelio.guide.ui.MainActivity

abstract class BaseBindingFragment<VB : ViewBinding> : DialogFragment(), GeneratedComponentManager<Any> {
    private var viewBinding: VB? = null
    /**
     * Built lazily on the first generatedComponent call, so one component manager serves the whole
     * life of this fragment instance.
     */
    private val fragmentComponentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    // The dialog's members (its presenter) are injected once, on the first attach.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            // Set before inject, so attaching the same instance again skips injection.
            injected = true
            (generatedComponent() as BaseFragmentComponent).inject(this)
        }
    }

    open fun onAfterBinding() {}

    open fun onBindingReady() {}

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the dialog picks up the dialog theme.
        setStyle(STYLE_NORMAL, ArrayIds.dialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val bindingLocal = createBinding(inflater, container)
        viewBinding = bindingLocal
        return bindingLocal.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady()
        onAfterBinding()
    }

    /**
     * Throws whenever the stored binding is null, which includes any time before onCreateView has
     * run.
     */
    val binding: VB
        get() = viewBinding ?: throw Exception("Binding is not created")

    fun getMainMapLocation(): LatLng? {
        // The cast throws ClassCastException unless requireActivity() returns a MainActivity. A null
        // result comes only from lastLatLng.
        return (requireActivity() as MainActivity).lastLatLng
    }
}
