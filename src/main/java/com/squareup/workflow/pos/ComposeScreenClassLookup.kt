package com.squareup.workflow.pos

import unnamed.ComposableSource

/**
 * Holds no state, so one shared object returns the ComposeScreen class (the stand-in ComposableSource).
 */
private object ComposeScreenClassLookup : () -> Class<*> {
  override fun invoke(): Class<*> {
    return ComposableSource::class.java
  }
}
