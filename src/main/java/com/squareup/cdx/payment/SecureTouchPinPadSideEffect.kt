package com.squareup.cdx.payment

import kotlinx.coroutines.CoroutineScope
import unnamed.CardReaderState
import unnamed.ShowingSecureTouchPinPad

/**
 * Runs no work in the scope. Invoking it only asserts the state.
 */
internal class SecureTouchPinPadSideEffect(
  private val renderState: CardReaderState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Fails if the state is not showing the secure touch PIN pad.
    renderState as ShowingSecureTouchPinPad
  }
}
