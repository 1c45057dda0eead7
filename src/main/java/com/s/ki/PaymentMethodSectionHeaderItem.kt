/*
 * Parcelable list item that carries only a section label, shown as a header row.
 */
package com.s.ki

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodSectionHeaderItem(val text: PaymentMethodText.PaymentMethodSectionLabel) : Parcelable, PaymentMethodListItem
