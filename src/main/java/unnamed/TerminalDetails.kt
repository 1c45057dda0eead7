/*
 * Parcelable pair of itemization details and a terminal id, with equality, hashing and string form
 * over both fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class TerminalDetails(val itemizationData: ItemizationDetails, val terminalId: String) : NamedParcelable("Terminal") {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TerminalDetails) return false
        
        if (this.itemizationData != other.itemizationData) return false
        if (this.terminalId != other.terminalId) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = 31 * this.itemizationData.hashCode() + this.terminalId.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "Terminal(itemizationData=" + this.itemizationData + ", terminalId=" + this.terminalId + ')'
    }
    
    /**
     * Writes the itemization data before the id string; a Parcel is read in sequence, so the
     * reading side must take them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.itemizationData.writeToParcel(dest, flags)
        dest.writeString(this.terminalId)
    }
    
    companion object {
        /**
         * CREATOR is an IndexedParcelCreator built with a byte tag and cast to the TerminalDetails
         * creator type; because of generic erasure the cast checks only the raw Creator type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TerminalDetails> = IndexedParcelCreator(21.toByte()) as Parcelable.Creator<TerminalDetails>
    }
}
