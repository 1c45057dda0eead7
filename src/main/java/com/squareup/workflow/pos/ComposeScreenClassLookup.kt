package com.squareup.workflow.pos

import unnamed.ComposeScreen

/**
 * Holds no state, so one shared object returns the ComposeScreen class.
 */
private object ComposeScreenClassLookup : () -> Class<*> {
  override fun invoke(): Class<*> {
    return ComposeScreen::class.java
  }
}
