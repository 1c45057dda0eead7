/*
 * Wraps one of two actions on a clickable node as a no-argument function, chosen by a mode byte.
 */
package unnamed

/**
 * Mode 0 resolves the indication for [node] again; any other mode runs the node's click action
 * and returns true.
 */
class ClickableLambda(
  private val node: androidx.compose.foundation.a,
  private val mode: Byte
) : () -> Any {

  override fun invoke(): Any {
    // Only 0 selects the first branch; any other byte, such as 1 or -1, runs the click branch.
    when (mode.toInt()) {
      0 -> {
        val resolvedIndication = AppUpdateData.currentValue(
          node, ModifierUtils.defaultInterceptor
        )
        if (resolvedIndication !is Resolver) {
          RuntimeChecks.fail(
            "clickable only supports IndicationNodeFactory instances provided to " +
              "LocalIndication, but Indication was provided instead. Either migrate the " +
              "Indication implementation to implement IndicationNodeFactory, or use the " +
              "other clickable overload that takes an Indication parameter, and explicitly " +
              "pass LocalIndication.current there. The Indication instance provided here was: " +
              resolvedIndication
          )
        }

        // The previous value is read before the overwrite so the comparison below can detect a
        // change; when it was null, nothing is torn down.
        val oldResolvedIndication = node.y
        node.y = resolvedIndication as Resolver?
        if (oldResolvedIndication != null && resolvedIndication != oldResolvedIndication) {
          val oldContent = node.A
          if (oldContent != null || !node.H) {
            // The indication changed: drop the current indication node.
            if (oldContent != null) node.S0(oldContent)
            node.A = null
            node.b1()
          }
        }

        // Returns Unit here but true from the click branch, since the function is typed to return
        // Any.
        return Unit
      }
      else -> {
        node.w.invoke()
        return true
      }
    }
  }
}
