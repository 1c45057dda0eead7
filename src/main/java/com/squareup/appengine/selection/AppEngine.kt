package com.squareup.appengine.selection

/** The engine a logged-in state runs on; the payments SDK logs in on SPOS (BootstrapHelper). */
enum class AppEngine {
  SPOS,
}
