package com.app.ui

import android.content.Context
import android.graphics.drawable.Icon
import androidx.annotation.DrawableRes

/** Text to show, resolved against a context when shown. */
interface UiText {
    fun resolve(context: Context): String
}

/** The drawable resource as an Icon of this app's package. */
fun iconFromResource(context: Context, @DrawableRes resId: Int): Icon = Icon.createWithResource(context, resId)
