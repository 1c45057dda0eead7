/*
 * A stateless HidRequest: every instance equals every other, so a constant hashCode of 0 stays
 * consistent with equals.
 */
package unnamed

public class DisconnectedState: HidRequest {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is DisconnectedState
  }

  override fun hashCode(): Int {
    return 0
  }

  override fun toString(): String {
    return "Disconnected(exception=null)"
  }
}
