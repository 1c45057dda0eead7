/*
 * Identifies a remote reader by name, with an optional TCP address. Equality and hashing use only
 * the class, so any two instances are equal. Parcels carry the name and then the address, and
 * CREATOR rebuilds them through ParcelCreatorByType.
 */
package com.squareup.cardreaders

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorByType

/**
 * A CardreaderIdentifier for a remote Cardreader reached at [tcpAddress].
 */
@Serializable
class RemoteCardreaderIdentifier(
  private val name: String,
  @JvmField val tcpAddress: String? = null
) : CardreaderIdentifier() {
  override fun getTypeName(): String = "RPC"
  override fun getId(): String = name
  /**
   * A null address shows as "RPC-null".
   */
  override fun getDisplayName(): String = "RPC-$tcpAddress"

  override fun describeContents(): Int {
    return 0
  }

  // All remote identifiers compare equal, regardless of name or address.
  override fun equals(other: Any?): Boolean {
    return RemoteCardreaderIdentifier::class.java == other?.javaClass
  }

  override fun hashCode(): Int {
    // Built from the class name only, so it stays consistent with equals.
    return RemoteCardreaderIdentifier::class.java.name.hashCode()
  }

  override fun toString(): String {
    return "RemoteCardreaderIdentifier(name=$name, tcpAddress=$tcpAddress)"
  }

  /**
   * Writes the name, then the address; whatever reads the parcel must use the same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(tcpAddress)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RemoteCardreaderIdentifier> = ParcelCreatorByType(12.toByte())
  }
}
