/*
 * Describes a payment method's display assets either as Android resource ids or as literal values
 * with raw icon bytes. toAssets turns either variant into a UiText holding only the name, as a
 * string resource id or a literal string.
 */
package com.s.ki

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.app.ui.UiText
import okio.ByteString

sealed interface PaymentAssetPack {
    data class OnDeviceResources(
        @StringRes val nameRes: Int,
        @StringRes val descriptionRes: Int?,
        @DrawableRes val iconRes: Int,
        @ColorRes val colorRes: Int,
    ) : PaymentAssetPack {
        override fun toAssets(): UiText {
            return PaymentMethodText.Resource(nameRes)
        }
    }

    data class LuxePaymentMethodAssetPack(
        val name: String,
        val description: String?,
        val icon: ByteString,
        @ColorInt val color: Int,
    ) : PaymentAssetPack {
        override fun toAssets(): UiText {
            return PaymentMethodText.Literal(name)
        }
    }

    fun toAssets(): UiText
}
