/*
 * Predicate that accepts a CardReadEvent when its connection's cardreaderIdentifier matches, so
 * events from any connection with that identifier pass.
 */
package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderIdentifier
import unnamed.CardReadEvent

internal class ResponsesByCardreaderIdentifier(private val cardreaderIdentifier: CardreaderIdentifier) :
  (CardReadEvent) -> Boolean {
  override fun invoke(response: CardReadEvent): Boolean {
    return response.connectionId.cardreaderIdentifier == cardreaderIdentifier
  }
}
