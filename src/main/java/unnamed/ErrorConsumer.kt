package unnamed

/**
 * What the firmware update and core dump features are built with (R8 merged it with other small
 * classes; the Dagger graph builds it as `ErrorConsumer(19)` and `ErrorConsumer(15)`). Written
 * from its callers: the features take it and read no member of it. The kind R8's merged class took
 * changes nothing here.
 */
class ErrorConsumer() {
  constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()
}
