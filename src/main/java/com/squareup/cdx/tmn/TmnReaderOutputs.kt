package com.squareup.cdx.tmn

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.ConnectedReader
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import unnamed.ConnectedSmartCardreader

/**
 * What the connected reader reports (its feature outputs): the messages of the smart reader it is, as the
 * TMN workflow's pieces read it (they hand their reader messages to a [ConnectedSmartCardreader] too).
 */
internal val ConnectedReader.featureOutputs: Observable<ReaderMessage.ReaderOutput>
  get() = (this as ConnectedSmartCardreader).messages

/** The outputs of one type among a reader's outputs, as a flow for the workflow's workers. */
internal fun <T : Any> Observable<ReaderMessage.ReaderOutput>.outputsOfType(type: Class<T>): Flow<T> =
  ofType(type).asFlow()
