package com.s.ki

import com.s.ka.PaymentMethodItemBinding
import com.s.ka.SectionHeaderBinding

/** A payment method row (written from `PaymentMethodAdapter`): the method's label, icon and color. */
internal class PaymentMethodViewHolder(private val binding: PaymentMethodItemBinding) :
    PaymentMethodListViewHolder(binding.root) {
    fun bind(item: PaymentMethodItem) {
        val context = itemView.context
        binding.headerPaymentMethodName.setText(item.assets.labelFor(context))
        binding.imagePaymentMethod.setImageIcon(item.assets.iconFor(context))
        binding.containerImage.backgroundTintList = item.assets.colorListFor(context)
    }
}

/** A section header row (written from `PaymentMethodAdapter`): the section's label. */
internal class SectionHeaderViewHolder(private val binding: SectionHeaderBinding) :
    PaymentMethodListViewHolder(binding.root) {
    fun bind(item: PaymentMethodSectionHeaderItem) {
        binding.header.setText(item.text.resolve(itemView.context))
    }
}
