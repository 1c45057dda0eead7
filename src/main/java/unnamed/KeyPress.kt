/*
 * Immutable record of one key event: its code, direction, text, event and receipt times, device
 * and alt-digit state; toString uses short labels such as key= for keyCode.
 */
package unnamed

import android.view.KeyEvent

data class KeyPress(
  val event: KeyEvent,
  val keyCode: Int,
  val isDown: Boolean,
  val text: String,
  val eventAt: Long,
  val receivedAt: Long,
  val device: Int,
  val altDigit: Int?,
  val altRelease: Boolean
) {
  override fun toString(): String =
    "Key(original=$event, key=$keyCode, down=$isDown, text=$text, eventAt=$eventAt, receivedAt=$receivedAt, " +
      "device=$device, altDigit=$altDigit, altRelease=$altRelease)"
}
