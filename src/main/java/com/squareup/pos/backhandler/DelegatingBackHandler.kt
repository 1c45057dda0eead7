/*
 * Wraps another back handler and registers itself as that handler's dispatcher, so it can mirror
 * the wrapped handler's enabled flag. Equality and hashing go by the wrapped handler alone.
 */
package com.squareup.pos.backhandler

import unnamed.BackHandlerDispatcher

/**
 * A BackHandler which manages another BackHandler as a delegate.
 */
internal class DelegatingBackHandler(
  private var delegate: BackHandler
) : BackHandler(), BackHandlerDispatcher {
  init {
    name = { "Delegate for ${delegate.name()}" }
    delegate.dispatcher = this
    isEnabled = delegate.isEnabled
  }

  /**
   * Re-copies isEnabled from the delegate, as init does once at construction.
   */
  override fun onDelegateChanged() {
    isEnabled = delegate.isEnabled
  }

  override fun equals(other: Any?) = when {
    this === other -> true
    other !is DelegatingBackHandler -> false
    else -> delegate == other.delegate
  }

  override fun hashCode(): Int {
    return delegate.hashCode()
  }

  override fun toString() = "DelegatingHandler -> $delegate"
}
