package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.resources2.ArrayIds
import com.google.android.gms.maps.model.LatLng
import pl.renbelio.guide.ui.MainActivity

abstract class BaseBindingFragment<VB : u2.a_2> : DialogFragment() {
    private var binding: u2.a_2? = null

    open fun onAfterBinding() {}

    open fun onBindingReady() {}

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): u2.a_2

    override fun E1(savedInstanceState: Bundle?) {
        super.E1(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, ArrayIds.dialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val bindingLocal = createBinding(inflater, container)
        binding = bindingLocal
        return bindingLocal.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady()
        onAfterBinding()
    }

    fun getBinding(): u2.a_2 {
        // Throws until onCreateView has created the binding.
        return binding ?: throw Exception("Binding is not created")
    }

    fun getMainMapLocation(): LatLng? {
        // The cast throws ClassCastException unless E2() returns a MainActivity. A null result
        // comes only from getLastLatLng.
        val event = E2() as MainActivity
        return event.getLastLatLng()
    }
}
