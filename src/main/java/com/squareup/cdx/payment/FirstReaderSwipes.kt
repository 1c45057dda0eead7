package com.squareup.cdx.payment

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.ConnectedReader
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.internal.operators.observable.ObservableWithLatestFrom
import unnamed.ConnectedSmartCardreader

/**
 * Consumes a list of [ConnectedReader] objects and returns an observable which emits
 * each [ReaderOutput] from the first reader in the input list, paired with that reader.
 */
internal object FirstReaderSwipes : (List<ConnectedReader>) -> ObservableSource<Pair<ConnectedReader, ReaderOutput>> {
  override fun invoke(readers: List<ConnectedReader>): ObservableSource<Pair<ConnectedReader, ReaderOutput>> {
    // Only the first reader is observed. An empty list throws NoSuchElementException, and any
    // other reader type throws ClassCastException.
    val reader = readers.first() as ConnectedSmartCardreader
    // Messages that arrive before the just(reader) source emits the reader are dropped.
    return ObservableWithLatestFrom(
        reader.messages,
        BiFunction { output: ReaderOutput, messageReader: ConnectedReader -> messageReader to output },
        Observable.just(reader)
    )
  }
}
