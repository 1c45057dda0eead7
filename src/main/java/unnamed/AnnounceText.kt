/*
 * Holds an announcement's text, unique id and optional locale as a TtsProps value, and compares,
 * hashes and prints all three fields.
 */
package unnamed

import com.squareup.textdata.TextData
import java.util.Locale

class AnnounceText(
  val text: TextData,
  val uniqueId: String,
  val locale: Locale?
) : TtsProps() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnnounceText) return false

    if (text != other.text) return false
    if (uniqueId != other.uniqueId) return false
    if (locale != other.locale) return false

    return true
  }

  override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + uniqueId.hashCode()
    // A null locale adds 0 here, so two instances with equal text and id and no locale hash alike.
    result = 31 * result + (locale?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "AnnounceText(text=$text, uniqueId=$uniqueId, locale=$locale)"
  }

}
