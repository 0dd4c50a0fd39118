/*
 * Holds the whole list and rebinds every cell on each change; the click listener is read at tap
 * time, so setting it after binding still takes effect.
 */
package home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fontawesome.IconFontAwesome
import pl.renbelio.guide.data.database.model.Content
import ui.binding.ButtonFrameBinding

/**
 * Grid cells of the home screen: each content's icon and title; a tap reports the content.
 */
class ContentAdapter(private val context: Context) : RecyclerView.Adapter<ContentAdapter.ViewHolder>() {

    private var items = listOf<Content>()
    /**
     * Null until set; taps before that do nothing.
     */
    private var onContentClickListener: ((Content) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newData: List<Content>) {
        items = newData
        // Every cell is rebound because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    fun setOnContentClickListener(listener: (Content) -> Unit) {
        onContentClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ButtonFrameBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val content = items[position]
        holder.binding.actionButton.text = content.title
        holder.binding.actionButton.setOnClickListener { onContentClickListener?.invoke(content) }
        // Content without an icon leaves the compose area empty; setContent replaces whatever a
        // recycled cell showed before.
        holder.binding.composeView.setContent {
            content.fontAwesome?.let { IconFontAwesome(it) }
        }
    }

    class ViewHolder(val binding: ButtonFrameBinding) : RecyclerView.ViewHolder(binding.root)
}
