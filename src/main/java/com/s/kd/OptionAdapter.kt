/*
 * Shows a list of options as buttons in a RecyclerView and reports which option was clicked. Each
 * holder gets one click handler when it is created. The handler looks up the holder's current
 * adapter position at click time, then passes the option at that position to the listener set by
 * setOnItemClickListener. updateOptions replaces the list and animates the difference through
 * DiffUtil.
 */
package com.s.kd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.s.common.ListDiffCallback
import com.s.ka.OptionItemBinding

class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

    private var options = listOf<Option>()
    /**
     * Clicks are ignored until a listener is set.
     */
    private var onItemClickListener: (Option) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val holder = OptionViewHolder(
            OptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
        // The handler is attached once per holder rather than on each bind, so the position must
        // be read when the click happens.
        holder.binding
            .button
            .setOnClickListener {
                onItemClick(this@OptionAdapter, holder, it)
            }
        return holder
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(options[position], position)
    }

    override fun getItemCount() = options.size

    fun setOnItemClickListener(listener: (Option) -> Unit) {
        onItemClickListener = listener
    }

    fun performItemClick(position: Int) {
        // Throws if the position is outside the current list.
        onItemClickListener(options[position])
    }

    fun updateOptions(newOptions: List<Option>) {
        // The diff must be computed before the list is replaced. Updates are dispatched only after
        // the swap, so the rebinds they trigger read the new list.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(options, newOptions))
        options = newOptions
        diffResult.dispatchUpdatesTo(this)
    }

    class OptionViewHolder(
        val binding: OptionItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: Option, position: Int) {
            binding
                .button
                .text = option.label.resolve(itemView.context)
            // The description depends on the position, so it is reset on every rebind when items
            // move.
            binding.button.contentDescription = "item_button$position"
        }
    }

    companion object {
        private fun onItemClick(
            adapter: OptionAdapter,
            viewHolder: OptionViewHolder,
            view: View?,
        ) {
            // The position is NO_POSITION while the holder is being removed or before a pending
            // layout finishes. Those clicks are dropped.
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            adapter.performItemClick(position)
        }
    }
}
