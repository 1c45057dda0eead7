package com.squareup.cardreader;

import unnamed.CompositeStub;
import unnamed.SingleValueSource;
import unnamed.SourceKindDispatcher;

/**
 * Holds an event relay and a state stream; the stream is built over a single-value source of
 * FALSE.
 */
public final class ReaderSessionState implements MessageMarker {
  public final com.jakewharton.rxrelay2.a eventRelay;
  public final SourceKindDispatcher stateStream;

  public ReaderSessionState(CompositeStub slotPolicy) {
    SingleValueSource initialValue = SingleValueSource.of(Boolean.FALSE);
    eventRelay = new com.jakewharton.rxrelay2.a();
    stateStream = new SourceKindDispatcher(initialValue, (byte) 1);
  }
}
