/*
 * Entry launches a coroutine that starts the runner only when the attestation flag is on. Exit
 * clears the runner's started flag and each detector's running flag.
 */
package com.squareup.tinysweeper

import com.squareup.owners.Team
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.AttestationFeatureFlag
import unnamed.Clock2
import unnamed.MetronLogger
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope
import unnamed.isEnabled

/**
 * Starts Tinysweeper when the scope is entered and its feature flag is on, and stops the
 * detections when the scope is exited.
 */
public class RealTinysweeperScope(
  private val tinysweeper: DetectionRunner,
  private val scopeSource: Clock2,
  private val exceptionReporter: MetronLogger
) : ScopeListener {
    override fun onEnterScope(scope: ScopeContext) {
        scope.createScope(EmptyCoroutineContext).launch {
            try {
                if (scopeSource.isEnabled(AttestationFeatureFlag.INSTANCE)) {
                    tinysweeper.start()
                }
            } catch (e: Exception) {
                // Exceptions from the flag check or from start are reported here rather than
                // escaping the launched coroutine.
                exceptionReporter.reportError(Team.FOUNDATION, e)
            }
        }
    }

  override fun onExitScope() {
    tinysweeper.apply {
      started.set(false)
      // Each detector loop checks running after its delay and returns, so detections end within
      // one interval.
      dispatcher.items.forEach {
        (it as Detector).running = false
      }
    }
  }
}
