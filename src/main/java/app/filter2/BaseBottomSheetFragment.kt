package app.filter2

import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.resources2.ArrayIds

/** A binding dialog in the bottom-sheet theme, full width; initView sets up its views once they are bound. */
abstract class BaseBottomSheetFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    abstract fun initView()

    override fun onBindingReady() = initView()

    override fun getTheme() = ArrayIds.bottomSheetDialogTheme

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
