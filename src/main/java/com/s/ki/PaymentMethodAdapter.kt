/*
 * Shows a mixed list of payment method rows and section headers in a RecyclerView. It picks a view
 * type for each item, inflates the matching binding and holder, and binds the item at that
 * position. Only payment method rows get a click listener. That listener maps the holder's current
 * position back to its item and reports the item's PaymentMethodType to the callback.
 */
package com.s.ki

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.s.ka.PaymentMethodItemBinding
import com.s.ka.SectionHeaderBinding
import com.stripe.stripeterminal.external.models.PaymentMethodType

internal class PaymentMethodAdapter(
    private val items: List<PaymentMethodListItem>,
    private val onItemClick: (PaymentMethodType) -> Unit,
) : RecyclerView.Adapter<PaymentMethodListViewHolder>() {
    companion object {
        const val ITEM_VIEW_TYPE_PAYMENT_METHOD = 0

        const val ITEM_VIEW_TYPE_SECTION_HEADER = 1
    }

    /**
     * Calls onItemClick only when the position is valid and holds a payment method item;
     * NO_POSITION, out-of-range indexes and header items are ignored.
     */
    fun itemClicked(index: Int) {
        if (index == RecyclerView.NO_POSITION) {
            return
        }
        if (index < items.count()) {
            when (val item = items[index]) {
                is PaymentMethodItem -> onItemClick(item.paymentMethodType)
                else -> { /* Ignore item clicks for other item types. */ }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(index: Int): Int {
        return when (items[index]) {
            is PaymentMethodItem -> ITEM_VIEW_TYPE_PAYMENT_METHOD
            is PaymentMethodSectionHeaderItem -> ITEM_VIEW_TYPE_SECTION_HEADER
        }
    }

    override fun onBindViewHolder(
        holder: PaymentMethodListViewHolder,
        index: Int,
    ) {
        // The casts rely on getItemViewType having chosen the holder kind from the same item, so
        // holder and item kinds match.
        when (holder) {
            is SectionHeaderViewHolder -> holder.bind(items[index] as PaymentMethodSectionHeaderItem)
            is PaymentMethodViewHolder -> holder.bind(items[index] as PaymentMethodItem)
        }
    }

    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int,
    ): PaymentMethodListViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_PAYMENT_METHOD -> {
                val binding = PaymentMethodItemBinding.inflate(LayoutInflater.from(group.context), group, false)

                PaymentMethodViewHolder(binding).also { vh ->
                    vh.itemView.setOnClickListener {
                        // The position is read when the click happens, so it reflects the row's
                        // current place, or NO_POSITION if it is unknown.
                        itemClicked(vh.bindingAdapterPosition)
                    }
                }
            }
            ITEM_VIEW_TYPE_SECTION_HEADER -> {
                val binding = SectionHeaderBinding.inflate(LayoutInflater.from(group.context), group, false)
                SectionHeaderViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }
}
