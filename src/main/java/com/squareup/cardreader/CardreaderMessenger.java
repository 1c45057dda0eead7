package com.squareup.cardreader;

import com.squareup.cardreaders.CardreaderConnectionId;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import unnamed.CardReadEvent;
import unnamed.MapFunction;
import unnamed.ResultSink;
import unnamed.RxFunctions;
import unnamed.SingleMap;

public final class CardreaderMessenger implements EmptyMarker {
  public final CardreaderConnectionId reader;
  public final CardReaderManager service;
  public final SingleMap responses;

  /**
   * The service must be a RealCardreaderMessenger. Otherwise the casts here and in send throw
   * ClassCastException.
   */
  public CardreaderMessenger(CardreaderConnectionId readerId, CardReaderManager cardReaderManager) {
    this.reader = readerId;
    this.service = cardReaderManager;
    com.jakewharton.rxrelay2.a responseRelay = ((RealCardreaderMessenger)this.service).responseRelay;
    // The response relay is mapped in two stages. The first stage is built with this reader's id.
    SingleMap responses = new SingleMap(responseRelay, new MapFunction(new CardreaderMessenger$responses$1(readerId), (byte) 11), (byte) 2);
    this.responses = new SingleMap(responses, new MapFunction(CardreaderMessenger$responses$2.INSTANCE, (byte) 12), (byte) 3);
  }

  /**
   * Subscribing right away starts the routed call at once. Outcomes go only to the shared
   * consumers, and the caller gets nothing back.
   */
  public final void send$lcr_card_reader_release(ReaderMessage.ReaderInput readerInput) {
    ResultSink sink = ((RealCardreaderMessenger)this.service).route(new CardReadEvent(this.reader, readerInput));
    sink.subscribe(new ConsumerSingleObserver(RxFunctions.successConsumer, RxFunctions.errorConsumer));
  }
}
