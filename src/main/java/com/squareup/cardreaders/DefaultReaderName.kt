/*
 * Wraps a reader name as an identifier whose id is that name and which parcels as one string.
 * Every instance equals every other, whatever the name.
 */
package com.squareup.cardreaders

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorByType

class DefaultReaderName(private val name: String) : InternalCardreaderIdentifier() {
  override fun getId(): String = name

  override fun describeContents(): Int = 0

  // Equality depends only on the class, not on the name.
  override fun equals(other: Any?): Boolean = DefaultReaderName::class.java == other?.javaClass

  /**
   * The hash is fixed for the class, so it agrees with equals and all instances hash alike.
   */
  override fun hashCode(): Int = DefaultReaderName::class.java.name.hashCode()

  override fun toString(): String = "Default(name=$name)"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DefaultReaderName> = ParcelCreatorByType(11.toByte())
  }
}
