/*
 * Wraps a single ScreenData as a CdpLogger and prints it in toString.
 */
package unnamed

internal data class CdpLog(val log: ScreenData) : CdpLogger {
  override fun toString(): String {
    return "CdpLog(log=$log)"
  }
}
