/*
 * An analytics event for the connected devices team that records a session's PIN entry mode,
 * tagged as a click feature.
 */
package unnamed

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.cdx.pinentry.PinEntryMode
import com.squareup.owners.Team

data class PinEntryModeChange(val sessionToken: String, val pinEntryMode: PinEntryMode) : AbstractAnalyticsEvent(Team.CONNECTED_DEVICES) {

  override val compat: CdpCompat? = CdpCompat.CLICK_FEATURE

  /**
   * Pairs the session token and mode under snake_case keys. The mode is kept as the enum value,
   * not as a string.
   */
  private val segmentProperties = mapOf(
      "session_token" to sessionToken,
      "pin_entry_mode" to pinEntryMode
  )
}
