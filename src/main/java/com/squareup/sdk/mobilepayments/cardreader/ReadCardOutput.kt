/*
 * Models the outcomes of reading a card as a closed set of Parcelable variants that can be passed
 * between Android components. Three variants carry a card description, the raw card bytes and the
 * reader type. The others are singletons for failures and insertion events, plus a swipe failure
 * that carries a reason. For every variant, writeToParcel and its CREATOR must read and write the
 * same fields in the same order, so a change to one side needs the matching change on the other.
 */
package com.squareup.sdk.mobilepayments.cardreader

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType

sealed class ReadCardOutput : Parcelable {
  data class CardTapped(
    val card: CardDescription,
    val cardBytes: ByteArray,
    val cardReaderType: CardreaderType
  ) : ReadCardOutput() {
    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<CardTapped> {
        // Reads fields in the order writeToParcel writes them: serialized card, then bytes, then
        // the enum name. The !! assertions throw if the array or string came back null. valueOf
        // throws if the stored name matches no CardreaderType constant.
        override fun createFromParcel(parcel: Parcel): CardTapped =
          CardTapped(
            parcel.readSerializable() as CardDescription,
            parcel.createByteArray()!!,
            CardreaderType.valueOf(parcel.readString()!!)
          )

        override fun newArray(size: Int): Array<CardTapped?> = arrayOfNulls(size)
      }
    }

    /**
     * Zero declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The card goes through Java serialization, so CardDescription must be Serializable at
      // runtime for both the write and the later cast to succeed.
      parcel.writeSerializable(card)
      parcel.writeByteArray(cardBytes)
      parcel.writeString(cardReaderType.name)
    }

    /**
     * Overridden because a data class's generated equals compares ByteArray fields by reference,
     * so two reads of the same bytes would never match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      // Checks equality of the two cards first and compares bytes and reader type only if they
      // match. For example, two instances with equal cards and separately built arrays [1, 2] are
      // equal here.
      return when (this.card) {
        (other as CardTapped).card -> cardBytes.contentEquals(other.cardBytes) &&
          cardReaderType == other.cardReaderType
        else -> false
      }
    }

    override fun hashCode(): Int {
      // Uses the same three fields as equals, with contentHashCode so equal instances hash alike.
      // For example, card hash 1, bytes hash 2 and type hash 3 give (31 + 2) * 31 + 3 = 1026.
      return (31 * card.hashCode() + cardBytes.contentHashCode()) * 31 + cardReaderType.hashCode()
    }
  }

  /**
   * Shares CardTapped's fields, parcel layout and equality rules; only the variant type marks that
   * the card was dipped.
   */
  data class CardDipped(
    val card: CardDescription,
    val cardBytes: ByteArray,
    val cardReaderType: CardreaderType
  ) : ReadCardOutput() {
    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<CardDipped> {
        override fun createFromParcel(parcel: Parcel): CardDipped =
          CardDipped(
            parcel.readSerializable() as CardDescription,
            parcel.createByteArray()!!,
            CardreaderType.valueOf(parcel.readString()!!)
          )

        override fun newArray(size: Int): Array<CardDipped?> = arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeSerializable(card)
      parcel.writeByteArray(cardBytes)
      parcel.writeString(cardReaderType.name)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      return when (this.card) {
        (other as CardDipped).card -> cardBytes.contentEquals(other.cardBytes) &&
          cardReaderType == other.cardReaderType
        else -> false
      }
    }

    override fun hashCode(): Int {
      return (31 * card.hashCode() +
        cardBytes.contentHashCode()) * 31 +
        cardReaderType.hashCode()
    }
  }

  /**
   * Shares CardTapped's fields, parcel layout and equality rules; only the variant type marks that
   * the card was swiped.
   */
  data class CardSwiped(
    val card: CardDescription,
    val cardBytes: ByteArray,
    val cardReaderType: CardreaderType
  ) : ReadCardOutput() {
    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<CardSwiped> {
        override fun createFromParcel(parcel: Parcel): CardSwiped =
          CardSwiped(
            parcel.readSerializable() as CardDescription,
            parcel.createByteArray()!!,
            CardreaderType.valueOf(parcel.readString()!!)
          )

        override fun newArray(size: Int): Array<CardSwiped?> = arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeSerializable(card)
      parcel.writeByteArray(cardBytes)
      parcel.writeString(cardReaderType.name)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      return when (this.card) {
        (other as CardSwiped).card -> cardBytes.contentEquals(other.cardBytes) &&
          cardReaderType == other.cardReaderType
        else -> false
      }
    }

    override fun hashCode(): Int {
      return (31 * card.hashCode() +
        cardBytes.contentHashCode()) * 31 +
        cardReaderType.hashCode()
    }
  }

  /**
   * A singleton outcome, so reading it from a parcel returns the one existing instance rather than
   * building a new object.
   */
  data object FailedAttemptToTap : ReadCardOutput() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<FailedAttemptToTap> {
      override fun createFromParcel(parcel: Parcel): FailedAttemptToTap =
        FailedAttemptToTap.also { parcel.readInt() }

      override fun newArray(size: Int): Array<FailedAttemptToTap?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // A placeholder value that gives the object a non-empty parcel body; its value is never
      // checked on read.
      parcel.writeInt(1)
    }
  }

  data object FailedAttemptToDip : ReadCardOutput() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<FailedAttemptToDip> {
      override fun createFromParcel(parcel: Parcel): FailedAttemptToDip =
        FailedAttemptToDip.also { parcel.readInt() }

      override fun newArray(size: Int): Array<FailedAttemptToDip?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }
  }

  data class FailedAttemptToSwipe(
    val reason: Reason
  ) : ReadCardOutput() {
    /**
     * Stored in the parcel by constant name, so renaming a constant makes valueOf fail on parcels
     * written under the old name.
     */
    enum class Reason {
      BadSwipe,
      SwipedChipCard;
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<FailedAttemptToSwipe> {
        override fun createFromParcel(parcel: Parcel): FailedAttemptToSwipe =
          FailedAttemptToSwipe(Reason.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<FailedAttemptToSwipe?> = arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(reason.name)
    }
  }

  data object CardInserted : ReadCardOutput() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CardInserted> {
      override fun createFromParcel(parcel: Parcel): CardInserted =
        CardInserted.also { parcel.readInt() }

      override fun newArray(size: Int): Array<CardInserted?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }
  }

  data object CardRemoved : ReadCardOutput() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CardRemoved> {
      override fun createFromParcel(parcel: Parcel): CardRemoved =
        CardRemoved.also { parcel.readInt() }

      override fun newArray(size: Int): Array<CardRemoved?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }
  }

  /**
   * Follows the same write-one-int, read-and-discard pattern as the other singleton outcomes.
   */
  data object MultipleInsertedCards : ReadCardOutput() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MultipleInsertedCards> {
      override fun createFromParcel(parcel: Parcel): MultipleInsertedCards =
        MultipleInsertedCards.also { parcel.readInt() }

      override fun newArray(size: Int): Array<MultipleInsertedCards?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }
  }
}
