/*
 * Resolves a payment method's icon, label and color state list against a Context, either from data
 * carried in the object or from Android resource ids. Both variants are Parcelable, so they can be
 * passed in a Bundle or Intent.
 */
package com.s.ki

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Icon
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.app.ui.iconFromResource
import kotlinx.parcelize.Parcelize
import okio.ByteString

/** Holds details of how to display the different kinds of payment assets. */
interface PaymentAssets {
    fun iconFor(context: Context): Icon?

    fun labelFor(context: Context): String

    fun colorListFor(context: Context): ColorStateList

    /** Assets with the icon as raw image data and the color as a color value. */
    @Parcelize
    data class LuxePaymentMethodAssets(
        val label: PaymentMethodText.LuxePaymentMethodLabel,
        val icon: ByteString?,
        @ColorInt val colorInt: Int,
    ) : PaymentAssets, Parcelable {
        /**
         * Decodes the whole byte array as image data, from offset 0 to its full length; the result
         * is null when no icon bytes are present.
         */
        override fun iconFor(context: Context) = icon?.toByteArray()?.let { Icon.createWithData(it, 0, it.size) }

        override fun labelFor(context: Context): String {
            return label.resolve(context)
        }

        /**
         * Wraps the single color in a ColorStateList that uses it for every state.
         */
        override fun colorListFor(context: Context): ColorStateList = ColorStateList.valueOf(colorInt)
    }

    /** Assets from the Android resources. */
    @Parcelize
    data class OnDeviceResources(
        val label: PaymentMethodText.PaymentMethodLabel,
        @DrawableRes val iconRes: Int?,
        @ColorRes val colorRes: Int,
    ) : PaymentAssets, Parcelable {
        override fun iconFor(context: Context) = iconRes?.let { iconFromResource(context, iconRes) }

        override fun labelFor(context: Context): String {
            return label.resolve(context)
        }

        /**
         * Looks the color state list resource up through this Context, so the Context's theme and
         * configuration apply.
         */
        override fun colorListFor(context: Context): ColorStateList = context.getColorStateList(colorRes)
    }
}
