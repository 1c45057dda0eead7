// Stand-in for Datadog session replay's privacy levels (session replay is not served): the levels the tree names.
package com.datadog.android.sessionreplay

enum class SessionReplayPrivacy {
  ALLOW,
  MASK_USER_INPUT,
  MASK,
}

enum class TouchPrivacy {
  HIDE,
  SHOW,
}
