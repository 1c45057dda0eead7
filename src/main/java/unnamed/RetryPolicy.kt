/*
 * Carries three integer codes, a boolean flag and an optional trace id across Android Parcels.
 * writeToParcel emits the fields in a fixed order, and CREATOR comes from ParcelCreatorByType with
 * a byte argument. Whatever reads the parcel must consume the fields in that same order. Equality
 * and hashing cover all five fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public class RetryPolicy(
  public val coreDumpPresent: Boolean,
  public val connectionSessionTraceId: String?,
  public val lastBondingFailureCode: Int,
  public val lastDisconnectReasonCode: Int,
  public val bleDiagnosticStatusCode: Int,
) : Parcelable, ParcelableData {

  /**
   * The write order differs from the constructor order: the three ints come first, then the flag,
   * then the string. Any reader must follow this sequence exactly, or later fields will be
   * misread.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(lastBondingFailureCode)
    writeInt(lastDisconnectReasonCode)
    writeInt(bleDiagnosticStatusCode)
    // Parcel gets the boolean as an int, 1 for true and 0 for false.
    writeInt(if (coreDumpPresent) 1 else 0)
    writeString(connectionSessionTraceId)
  }

  /**
   * Returning 0 reports that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RetryPolicy) return false

    if (lastBondingFailureCode != other.lastBondingFailureCode) return false
    if (lastDisconnectReasonCode != other.lastDisconnectReasonCode) return false
    if (bleDiagnosticStatusCode != other.bleDiagnosticStatusCode) return false
    if (coreDumpPresent != other.coreDumpPresent) return false
    if (connectionSessionTraceId != other.connectionSessionTraceId) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash starts from the first code and folds in the rest with multiplier 31, and a null
    // trace id adds 0.
    var result = lastBondingFailureCode
    result = 31 * result + lastDisconnectReasonCode
    result = 31 * result + bleDiagnosticStatusCode
    result = 31 * result + coreDumpPresent.hashCode()
    result = 31 * result + (connectionSessionTraceId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "BluetoothSideChannelInfo(lastBondingFailureCode=$lastBondingFailureCode" +
      ", lastDisconnectReasonCode=$lastDisconnectReasonCode" +
      ", bleDiagnosticStatusCode=$bleDiagnosticStatusCode" +
      ", coreDumpPresent=$coreDumpPresent" +
      ", connectionSessionTraceId=$connectionSessionTraceId)"
  }

  public companion object {
    @JvmField
    @Suppress("unused")
    public val CREATOR: Parcelable.Creator<RetryPolicy> = ParcelCreatorByType(7.toByte())
  }
}
