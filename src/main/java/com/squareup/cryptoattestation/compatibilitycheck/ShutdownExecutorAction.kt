/*
 * Shuts down the checker's executor at once, and skips the call when it is already shut down.
 */
package com.squareup.cryptoattestation.compatibilitycheck

internal class ShutdownExecutorAction(
  private val checker: RealKeyProvisionCompatibilityChecker
) : () -> Unit {
  override fun invoke() {
    if (!checker.executor.isShutdown) checker.executor.shutdownNow()
  }
}
