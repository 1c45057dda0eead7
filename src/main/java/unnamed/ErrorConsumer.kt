package unnamed

/**
 * What the firmware update and core dump features are built with (R8 merged it with other small
 * classes; the Dagger graph builds it as `ErrorConsumer(19)` and `ErrorConsumer(15)`). Written
 * from its callers: the features take it and read no member of it. The kind R8's merged class took
 * changes nothing here. ComponentProviderFactory also hands `ErrorConsumer(26)` to the card reader
 * factory as the ECR feature's native interface ([RequestQueue]).
 */
class ErrorConsumer() : RequestQueue {
  constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()
}
