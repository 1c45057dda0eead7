package unnamed

/** Something that can be stopped. Written from its implementation, TypeTaggedHandler. */
interface StopHook {
  fun stop()
}
