/*
 * Holds a relay for pushing events and a stream that emits a single false and completes, wrapped
 * by hide() so callers cannot reach its source.
 */
package com.squareup.cardreader;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import unnamed.CompositeStub;

public final class ReaderSessionState implements MessageMarker {
  public final PublishRelay eventRelay;
  public final Observable stateStream;

  public ReaderSessionState(CompositeStub slotPolicy) {
    Observable initialValue = Observable.just(Boolean.FALSE);
    eventRelay = PublishRelay.create();
    stateStream = initialValue.hide();
  }
}
