package com.squareup.cardreaders

import unnamed.EcrProps
import unnamed.exd

/**
 * Ignores the event.
 */
class EcrBackendWorkflowRender4 {
  operator fun invoke(props: EcrProps): exd {
    // The props are ignored, and every call returns exd.b.
    return exd.b
  }
}
