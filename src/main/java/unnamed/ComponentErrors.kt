package unnamed

/**
 * The error AwaitInitializeResponse1's component body ends with once it has built the reader's
 * component: the body reads no initialize response from it, so the audio reader's initialize step
 * fails, naming the component built. Written from its caller, which throws what this returns.
 */
object ComponentErrors {
  @JvmStatic
  fun forComponent(component: Any?): IllegalStateException =
    IllegalStateException("No initialize response from the reader component $component")
}
