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

enum class ImagePrivacy {
  MASK_NONE,
  MASK_LARGE_ONLY,
  MASK_ALL,
}

enum class TextAndInputPrivacy {
  MASK_SENSITIVE_INPUTS,
  MASK_ALL_INPUTS,
  MASK_ALL,
}
