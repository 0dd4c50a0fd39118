/*
 * Shows up to six contact buttons for a content item. setup hides all of them, then shows one for
 * each contact field that is present and uses that field's text as the label. A button for the
 * options' virtual walk is shown when one is set. On click, each handler reads the stored item's
 * contact again and opens a URL, navigation or a phone URI. The virtual walk button instead hands
 * the item to onActionVirtualWalk.
 */
package pl.renbelio.guide.ui.main.dialogs.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import ui.binding.SixButtonBinding
import app.ui.extensions.openNavigation
import app.ui.extensions.openUrl
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.data.database.model.Content

class DetailContactView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    private val binding = SixButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setup is called, so every click handler does nothing before then.
     */
    private var item: Content.Cetegory.Categories.Item? = null

    var onActionVirtualWalk: ((item: Content.Cetegory.Categories.Item) -> Unit)? = null

    init {
        hideAllButtons()
        setupClickListeners()
    }

    /**
     * Makes the button visible and sets its text to the contact value it stands for.
     */
    private fun showButton(button: Button, label: String) {
        setVisibleOrGone(button, true)
        button.text = label
    }

    private fun hideAllButtons() {
        arrayOf(
            binding.firstButton,
            binding.secondButton,
            binding.thirdButton,
            binding.fourthButton,
            binding.fifthButton,
            binding.sixthButton
        ).forEach {
            setVisibleOrGone(it, false)
        }
    }

    /**
     * The fifth button gets no listener, so it only displays the extra text.
     */
    private fun setupClickListeners() {
        binding.firstButton.setOnClickListener(::onAddressClick)
        binding.secondButton.setOnClickListener(::onWwwClick)
        binding.thirdButton.setOnClickListener(::onPhoneClick)
        binding.fourthButton.setOnClickListener(::onFacebookClick)
        binding.sixthButton.setOnClickListener(::onVirtualWalkClick)
    }

    private fun onFacebookClick(view: View) {
        this.context.let { context ->
            item?.contact?.facebook?.let { facebook ->
                openUrl(context, facebook)
            }
        }
    }

    private fun onVirtualWalkClick(view: View) {
        onActionVirtualWalk?.let {
            // If item is null, the return leaves onVirtualWalkClick entirely and the callback is
            // not invoked.
            it(item ?: return)
        }
    }

    private fun onAddressClick(view: View) {
        context.let {
            // The address goes to openNavigation rather than openUrl.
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
     * Example: a phoneNumber of "123" becomes "tel:123", which is passed to openUrl.
     */
    private fun onPhoneClick(view: View) {
        context.let {
            item?.contact?.phoneNumber?.let { phoneNumber ->
                openUrl(context, "tel:$phoneNumber")
            }
        }
    }

    fun setup(item: Content.Cetegory.Categories.Item) {
        this.item = item
        // Hiding everything first means a field missing from the new item does not keep the
        // previous item's button.
        hideAllButtons()

        // Only null hides a button. An empty string is non-null, so the button still shows with an
        // empty label.
        item.contact?.address?.let {
            showButton(binding.firstButton, it)
        }

        item.contact?.www?.let {
            showButton(binding.secondButton, it)
        }


        item.contact?.phoneNumber?.let {
            showButton(binding.thirdButton, it)
        }

        item.contact?.facebook?.let {
            showButton(binding.fourthButton, it)
        }

        item.contact?.extra?.let {
            showButton(binding.fifthButton, it)
        }

        // The sixth button keeps its layout label and only its visibility changes. It shows only
        // when options is non-null and virtualWalk is set.
        item.options?.let {
            if (it.virtualWalk != null) {
                setVisibleOrGone(binding.sixthButton, true)
            }
        }
    }
}
