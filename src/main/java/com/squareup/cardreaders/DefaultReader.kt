/*
 * Identifies a USB card reader by its name alone: the name serves as the id, is the only parceled
 * field, and is the sole field compared by the generated data-class equality.
 */
package com.squareup.cardreaders

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorByType

/**
 * Represents the default cardreader.
 */
data class DefaultReader(private val name: String) : UsbCardreaderIdentifier() {
    override fun getId(): String {
        return name
    }

    override fun describeContents() = 0

    override fun toString(): String = "Default(name=$name)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DefaultReader> = ParcelCreatorByType(14)
    }
}
