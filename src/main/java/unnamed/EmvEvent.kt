package unnamed

/**
 * An event of a reader's EMV payment interaction. Written from its callers: its implementers take
 * [isValid] from [isSupportedEvent] and name themselves by their class (`EcrPinEncrypted`,
 * `SecureTouchPinStarted`; `CardPresenceChanged` names them `isPresent`/`toLogString`); the check
 * itself is the one the tree also holds as `ViewUtils.isSupportedEvent`.
 */
interface EmvEvent : PaymentInteractionEvent {
  fun isValid(): Boolean = isSupportedEvent()

  fun getTypeName(): String = javaClass.simpleName

  /** Whether the event ends the interaction: its cancel, or one of its results. */
  fun isSupportedEvent(): Boolean = this is Cancelled || this is EmvResultCancelled
}
