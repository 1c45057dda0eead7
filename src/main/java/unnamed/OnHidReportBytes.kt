/*
 * Request that carries the raw bytes of one HID report.
 */
package unnamed

public data class OnHidReport internal constructor(
  public val bytes: ByteArray,
) : HidRequest
