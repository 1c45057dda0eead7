package com.squareup.appengine.selection

/**
 * The payment engine an app scope runs; the SDK's logged-in state runs [SPOS]. Written from its
 * callers (BootstrapHelper, WorkForEngine, which names its work after [engineName]).
 */
enum class AppEngine {
  SPOS;

  val engineName: String
    get() = name
}
