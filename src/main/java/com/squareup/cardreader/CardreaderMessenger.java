/*
 * Gives one card reader, identified by its connection id, a way to send inputs and a stream of
 * outputs through a shared CardReaderManager, which must be a RealCardreaderMessenger because both
 * the constructor and send cast it.
 */
package com.squareup.cardreader;

import com.squareup.cardreaders.CardreaderConnectionId;

import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;
import io.reactivex.Single;

import unnamed.CardReadEvent;

public final class CardreaderMessenger implements EmptyMarker {
  public final CardreaderConnectionId reader;
  public final CardReaderManager service;
  public final Observable<ReaderMessage.ReaderOutput> responses;

  public CardreaderMessenger(CardreaderConnectionId readerId, CardReaderManager cardReaderManager) {
    this.reader = readerId;
    this.service = cardReaderManager;
    PublishRelay<CardReadEvent> responseRelay = ((RealCardreaderMessenger)this.service).responseRelay;
    // Only events accepted by ResponsesByCardreaderId for this reader pass through, and each is
    // then mapped to its ReaderOutput.
    Observable<CardReadEvent> responses = responseRelay.filter(new ResponsesByCardreaderId(readerId)::invoke);
    this.responses = responses.map(ResponseOutputExtractor.INSTANCE::invoke);
  }

  public final void send(ReaderMessage.ReaderInput readerInput) {
    Single<ReaderMessage.ReaderOutput> sink = ((RealCardreaderMessenger)this.service).route(new CardReadEvent(this.reader, readerInput));
    sink.subscribe();
  }
}
