/*
 * Identifies an audio card reader by a name that it keeps for its id, its string form and its
 * parcel, while equality and hashing treat every instance as the same reader. CREATOR rebuilds an
 * instance from the single string that writeToParcel wrote.
 */
package com.squareup.cardreaders

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class AudioCardreaderIdentifier(
  private val name: String
) : CardreaderIdentifier() {
  override fun getId(): String = name

  override fun describeContents(): Int = 0

  // All audio readers are treated as the same reader, whatever their name.
  override fun equals(other: Any?): Boolean =
    AudioCardreaderIdentifier::class.java == other?.javaClass

  /**
   * Hashes the class name, so every instance has one shared hash code, which is consistent with
   * equals ignoring the name.
   */
  override fun hashCode(): Int = AudioCardreaderIdentifier::class.java.name.hashCode()

  override fun toString(): String = "AudioCardreaderIdentifier(name=$name)"

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AudioCardreaderIdentifier> =
      object : Parcelable.Creator<AudioCardreaderIdentifier> {
        // Reads exactly the one string that writeToParcel wrote; a null string throws here.
        override fun createFromParcel(parcel: Parcel): AudioCardreaderIdentifier =
          AudioCardreaderIdentifier(parcel.readString()!!)

        override fun newArray(size: Int): Array<AudioCardreaderIdentifier?> = arrayOfNulls(size)
      }
  }
}
