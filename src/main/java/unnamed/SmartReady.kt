/*
 * Reader result state recording the reader's properties, comms version and reader type; equality
 * and hashing cover all three, so two states match only when every one matches.
 */
package unnamed

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType

class SmartReady(
  readerProperties: ReaderProperties,
  commsVersion: OnCommsVersionAcquired,
  readerType: CardreaderType
) : ReaderResultState() {

  val readerType: CardreaderType = readerType
  val commsVersion: OnCommsVersionAcquired = commsVersion
  val readerProperties: ReaderProperties = readerProperties

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other is SmartReady -> {
        readerType == other.readerType && commsVersion == other.commsVersion && readerProperties ==
            other.readerProperties
      }
      else -> false
    }
  }

  /**
   * Starts from readerType and mixes in the other two with multiplier 31, following the order in
   * which equals compares them, which is the reverse of the constructor order.
   */
  override fun hashCode(): Int {
    var result = readerType.hashCode()
    result = 31 * result + commsVersion.hashCode()
    result = 31 * result + readerProperties.hashCode()
    return result
  }

  override fun toString(): String {
    return "SmartReady(readerType=$readerType, commsVersion=$commsVersion, " +
        "readerProperties=$readerProperties)"
  }
}
