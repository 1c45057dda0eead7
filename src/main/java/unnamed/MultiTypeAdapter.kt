package unnamed

/**
 * The callback the SDK's server record holds (R8 merged it with other classes under this name); the record only
 * null-checks it, so no member is written. The kind R8's merged class took changes nothing here.
 */
class MultiTypeAdapter() {
  constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()
}
