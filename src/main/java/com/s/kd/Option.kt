/*
 * Defines parcelable choices that carry a text label. IndexedOption adds an integer index
 * alongside the label.
 */
package com.s.kd

import android.os.Parcelable
import com.s.common.TextResource
import kotlinx.parcelize.Parcelize

sealed interface Option : Parcelable {
    val label: TextResource

    @Parcelize
    data class IndexedOption(
        override val label: TextResource,
        val index: Int,
    ) : Option {

        override fun toString(): String = "Application(label=$label, index=$index)"

    }
}
