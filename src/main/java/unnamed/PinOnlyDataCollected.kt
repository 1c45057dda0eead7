/*
 * An EmvResultCancelled variant that carries collected bytes and the reader type, with equality
 * and hashing over both values.
 */
package unnamed

import com.squareup.cardreader.CardreaderType

class PinOnlyDataCollected : EmvResultCancelled {
    val data: List<Byte>
    val cardreaderType: CardreaderType

    constructor(
        data: List<Byte>,
        cardreaderType: CardreaderType
    ) {
        this.data = data
        this.cardreaderType = cardreaderType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinOnlyDataCollected) return false
        val that = other
        // List equality compares the bytes element by element, so two separate lists with the same
        // contents match.
        if (data != that.data) return false
        return cardreaderType == that.cardreaderType
    }

    override fun hashCode(): Int {
        return 31 * data.hashCode() + cardreaderType.hashCode()
    }

    override fun toString(): String {
        return "PinOnlyDataCollected(data=$data, cardreaderType=$cardreaderType)"
    }

}
