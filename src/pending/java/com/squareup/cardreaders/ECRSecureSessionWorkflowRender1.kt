package com.squareup.cardreaders

import logcat.LogPriority
import unnamed.Logger
import unnamed.RenderProps
import unnamed.SecureSessionOfflineMode
import unnamed.exd
import unnamed.tl8

/**
 * Puts the secure session into offline mode.
 */
class ECRSecureSessionWorkflowRender1(private val workflow: ECRSecureSessionWorkflow) {
  operator fun invoke(props: RenderProps): exd {
    val priority = LogPriority.VERBOSE
    Logger.instance

    // The props are not read, so every call sets the same offline mode of true.
    return tl8.a(workflow, "ECRSecureSessionWorkflow.kt:114") {
      it.b = SecureSessionOfflineMode(true)
    }
  }
}
