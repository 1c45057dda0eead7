package com.s.ki

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import com.app.ui.UiText
import kotlinx.parcelize.Parcelize

/**
 * A payment method's text: from the app's string resources or given as it is shown
 * (written from PaymentAssetPack, PaymentAssets and the section header item).
 */
sealed class PaymentMethodText : UiText {
    data class Resource(@StringRes val resId: Int) : PaymentMethodText() {
        override fun resolve(context: Context): String = context.getString(resId)
    }

    data class Literal(val text: String) : PaymentMethodText() {
        override fun resolve(context: Context): String = text
    }

    @Parcelize
    data class PaymentMethodLabel(@StringRes val resId: Int) : PaymentMethodText(), Parcelable {
        override fun resolve(context: Context): String = context.getString(resId)
    }

    @Parcelize
    data class LuxePaymentMethodLabel(val text: String) : PaymentMethodText(), Parcelable {
        override fun resolve(context: Context): String = text
    }

    @Parcelize
    data class PaymentMethodSectionLabel(@StringRes val resId: Int) : PaymentMethodText(), Parcelable {
        override fun resolve(context: Context): String = context.getString(resId)
    }
}

/** A row of the payment method list: a payment method or a section header. */
sealed interface PaymentMethodListItem
