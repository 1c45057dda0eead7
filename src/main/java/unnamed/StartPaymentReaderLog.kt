/*
 * Log event carrying a list of reader strings for a start-payment call, written by Gson under the
 * readers key and compared and hashed by list contents.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** Log event listing the readers for a start-payment call. */
class StartPaymentReaderLog(readers: ArrayList<String>) :
  BaseEvent() {

  @SerializedName("readers") private val readers: List<String> = readers

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is StartPaymentReaderLog -> false
      else -> readers == other.readers
    }
  }

  override fun hashCode(): Int {
    return readers.hashCode()
  }

  override fun toString(): String {
    return "MobilePaymentsSdkStartPaymentReaderLog(readers=$readers)"
  }
}
