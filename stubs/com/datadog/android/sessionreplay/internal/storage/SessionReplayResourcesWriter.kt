// Stand-in for Datadog session replay's resources writer (session replay is not served): the tree hands it its
// resources as `EventListener3` events, a type that carries no member, so nothing is written.
package com.datadog.android.sessionreplay.internal.storage

import com.datadog.android.api.feature.FeatureSdkCore
import unnamed.EventListener3
import unnamed.ListenerEvent

class SessionReplayResourcesWriter(sdkCore: FeatureSdkCore) : EventListener3 {
  override fun onEvent(event: ListenerEvent) {
  }
}
