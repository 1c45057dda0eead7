/*
 * Exposes a RealCardreaderMessenger as a plain function value over CardReadEvent. invoke casts the
 * bound receiver to the messenger and hands the event to processMessage, returning its
 * ReaderOutput unchanged.
 */
package com.squareup.cardreader

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CardReadEvent

internal class RealCardreaderMessengerImmediateScheduler(
  receiver: RealCardreaderMessenger
) : FunctionReferenceImpl(
    1, receiver, RealCardreaderMessenger::class.java, "routeToHandlers", "routeToHandlers(Lcom/squareup/cardreader/ReaderPayload;)Lcom/squareup/cardreader/ReaderMessage\$ReaderOutput;", 0
  ),
  Function1<CardReadEvent, Any?> {
  override fun invoke(p1: CardReadEvent): ReaderMessage.ReaderOutput {
    return (this.receiver as RealCardreaderMessenger).processMessage(p1)
  }
}
