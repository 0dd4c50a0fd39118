package pl.renbelio.guide.ui.main.dialogs.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import ui.binding.SixButtonBinding
import extensions.openNavigation
import extensions.openUrl
import extensions.setVisibleOrGone
import pl.renbelio.guide.data.database.model.Content

/**
 * Shows one button per contact field present on the item, labelled with that field's value.
 */
class DetailContactView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    private val binding = SixButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var item: Content.Cetegory.Categories.Item? = null

    var onActionVirtualWalk: ((item: Content.Cetegory.Categories.Item) -> Unit)? = null

    init {
        hideAllButtons()
        setupClickListeners()
    }

    private fun showButton(button: Button, label: String) {
        setVisibleOrGone(button, true)
        button.text = label
    }

    private fun hideAllButtons() {
        arrayOf(
            binding.address,
            binding.www,
            binding.phone,
            binding.facebook,
            binding.pano
        ).forEach {
            setVisibleOrGone(it, false)
        }
    }

    private fun setupClickListeners() {
        binding.address.setOnClickListener(::onAddressClick)
        binding.www.setOnClickListener(::onWwwClick)
        binding.phone.setOnClickListener(::onPhoneClick)
        binding.facebook.setOnClickListener(::onFacebookClick)
        binding.pano.setOnClickListener(::onVirtualWalkClick)
    }

    private fun onFacebookClick(view: View) {
        this.context.let { context ->
            item?.contact?.facebook?.let { facebook ->
                openUrl(context, facebook)
            }
        }
    }

    /**
     * Does nothing until setup has supplied an item.
     */
    private fun onVirtualWalkClick(view: View) {
        onActionVirtualWalk?.let {
            it(item ?: return)
        }
    }

    private fun onAddressClick(view: View) {
        context.let {
            item?.contact?.address?.let { address ->
                openNavigation(context, address)
            }
        }
    }

    private fun onWwwClick(view: View) {
        context.let {
            item?.contact?.www?.let { www ->
                openUrl(context, www)
            }
        }
    }

    /**
     * The number is opened as a "tel:" URI, e.g. "tel:123456".
     */
    private fun onPhoneClick(view: View) {
        context.let {
            item?.contact?.phoneNumber?.let { phoneNumber ->
                openUrl(context, "tel:$phoneNumber")
            }
        }
    }

    /**
     * Absent contact fields leave their buttons hidden. The panorama button keeps its layout label
     * and shows only when options.virtualWalk is non-null.
     */
    fun setup(item: Content.Cetegory.Categories.Item) {
        this.item = item

        item.contact?.address?.let {
            showButton(binding.address, it)
        }

        item.contact?.www?.let {
            showButton(binding.www, it)
        }


        item.contact?.phoneNumber?.let {
            showButton(binding.phone, it)
        }

        item.contact?.facebook?.let {
            showButton(binding.facebook, it)
        }

        item.contact?.extra?.let {
            showButton(binding.extra, it)
        }

        item.options?.let {
            if (it.virtualWalk != null) {
                setVisibleOrGone(binding.pano, true)
            }
        }
    }
}
