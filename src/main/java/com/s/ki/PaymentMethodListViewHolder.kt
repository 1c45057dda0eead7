/*
 * Sealed base type for the row view holders the adapter creates.
 */
package com.s.ki

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal sealed class PaymentMethodListViewHolder(
    view: View,
): RecyclerView.ViewHolder(view)
