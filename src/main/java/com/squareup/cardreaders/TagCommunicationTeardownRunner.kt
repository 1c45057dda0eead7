/*
 * A scope listener that, each time a scope is entered, creates a coroutine scope from the given
 * context and launches onEnterScopeTeardown in it. It also exposes a shared flow of IsoDep tags,
 * and leaving the scope does nothing.
 */
package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope

internal class TagCommunicationTeardownRunner(
  private val context: CoroutineContext,
) : ScopeListener {

  /**
   * With three extra buffer slots and DROP_OLDEST, emitting never suspends. When the buffer is
   * full, the oldest tag is discarded.
   */
  val events = MutableSharedFlow<IsoDep>(
    extraBufferCapacity = 3,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override fun onEnterScope(scopeContext: ScopeContext) {
    val scope = scopeContext.createScope(context)
    scope.launch {
      onEnterScopeTeardown(
        this@TagCommunicationTeardownRunner,
        scope
      )
    }
  }

  override fun onExitScope() {
  }

}
