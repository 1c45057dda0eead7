package com.squareup.util.rx2

import io.reactivex.Maybe
import io.reactivex.Observable

/** Mapping helpers for RxJava 2 streams. Written from its caller (RealCardreaders' pairing states). */
object RxMapping {
  /** Maps each item of [source] with [mapper], leaving out the items it maps to null. */
  fun <T : Any, R : Any> mapNotNull(source: Observable<T>, mapper: (T) -> R?): Observable<R> =
    source.concatMapMaybe { item -> mapper(item)?.let { Maybe.just(it) } ?: Maybe.empty() }
}
