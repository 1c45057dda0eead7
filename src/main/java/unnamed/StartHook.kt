package unnamed

/** Something that can be started. Written from its implementation, TypeTaggedHandler. */
interface StartHook {
  fun start()
}
