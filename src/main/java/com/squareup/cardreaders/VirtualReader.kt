/*
 * Identifies a virtual card reader by name as a TcpCardreaderIdentifier, also carrying its reader
 * type, which is written to the parcel but ignored by equality and hashing.
 */
package com.squareup.cardreaders

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cardreader.CardreaderType
import unnamed.ParcelCreatorByType

/**
 * Represents a virtual cardreader.
 */
data class VirtualReader(val name: String, val readerType: CardreaderType) : TcpCardreaderIdentifier() {
    override fun getId(): String {
        return name
    }

    override fun describeContents() = 0

    // Readers are identified by name only; the reader type is not compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VirtualReader
        return name == other.name
    }

    /**
     * Hashes the name only, matching equals, so two readers that differ only in type act as the
     * same key.
     */
    override fun hashCode(): Int = name.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator must read back the name first, then the type's name string, in this order.
        dest.writeString(name)
        dest.writeString(readerType.name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VirtualReader> = ParcelCreatorByType(13)
    }
}
