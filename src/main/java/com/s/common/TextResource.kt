package com.s.common

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * A string resource and its format arguments, resolved against a context when shown
 * (OptionAdapter: `option.label.resolve(context)`).
 */
abstract class TextResource(
    @StringRes val resId: Int,
    private vararg val args: Any,
) : Parcelable {

    fun resolve(context: Context): String = context.getString(resId, *args)
}
