package unnamed

/** Whether something is enabled. Written from its implementation, TypeTaggedHandler. */
interface EnabledCheck {
  fun isEnabled(): Boolean
}
