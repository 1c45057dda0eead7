/*
 * Predicate that accepts a CardReadEvent only when its connectionId equals the one given at
 * construction.
 */
package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderConnectionId
import unnamed.CardReadEvent

internal class ResponsesByCardreaderId(private val cardreaderId: CardreaderConnectionId) :
  (CardReadEvent) -> Boolean {
  override fun invoke(response: CardReadEvent): Boolean {
    return response.connectionId == cardreaderId
  }
}
