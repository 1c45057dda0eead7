package com.squareup.cardreaders

import unnamed.EcrKeyState
import unnamed.Idle
import unnamed.SecureSessionOfflineMode
import unnamed.exd
import unnamed.tl8

/**
 * Puts the secure session into offline mode while the key state is idle.
 */
class ECRSecureSessionWorkflowRender4(private val workflow: ECRSecureSessionWorkflow) {
  operator fun invoke(keyState: EcrKeyState): exd {
    // Only Idle changes the session. Every other key state returns exd.b without calling tl8.a.
    return when (keyState) {
      Idle -> {
        tl8.a(workflow, "ECRSecureSessionWorkflow.kt:184") {
          it.b = SecureSessionOfflineMode(true)
        }
      }
      else -> {
        exd.b
      }
    }
  }
}
