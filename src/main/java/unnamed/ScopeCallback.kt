package unnamed

/**
 * A scope listener that runs [onExit] when its scope is exited (destroyed) and does nothing on
 * entering; without [onExit] it only marks a scoped service. Written from its caller
 * (BootstrapHelper).
 */
class ScopeCallback(private val onExit: () -> Unit = {}) : ScopeListener {
  override fun onEnterScope(scope: ScopeContext) {}

  override fun onExitScope() {
    onExit()
  }
}
