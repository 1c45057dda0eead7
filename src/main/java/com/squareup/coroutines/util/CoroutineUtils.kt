/*
 * Derives StateFlow views from one or two source StateFlows, recomputing the value from the
 * sources on each read; hang suspends until cancelled.
 */
package com.squareup.coroutines.util

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine

fun <T1, T2, R> combineState(transform: (a: T1, b: T2) -> R, flow1: StateFlow<T1>, flow2: StateFlow<T2>) =
  DerivedStateFlow(
    valueSupplier = { transform(flow1.value, flow2.value) },
    flow = flow1.combine(flow2, transform)
  )

/**
 * Returns Nothing because it never resumes normally; only cancellation ends it.
 */
suspend fun hang(): Nothing {
  suspendCancellableCoroutine<Nothing> {
    /* Intentionally never continue the continuation */
  }
}

fun <T1, R> StateFlow<T1>.mapStateFlow(transform: (T1) -> R) =
  DerivedStateFlow(
    valueSupplier = { transform(value) },
    flow = map { transform(it) }
  )
