/*
 * Flag variation target whose encoding returns the wrapped token string unchanged.
 */
package unnamed

public data class DeviceToken(
  private val token: String,
) : FlagVariationTarget {
  override fun encoded(): String {
    return token
  }
}
