package com.squareup.utilities.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Two values read from their providers, read again on each refresh signal. Written from its caller (a flow collector
 * that, on every emission, stores [primaryProvider]'s and [secondaryProvider]'s current results in the two states).
 */
class RefreshingValues(
  val primaryProvider: () -> Any?,
  val secondaryProvider: () -> Any?
) {
  val primaryState: MutableState<Any?> = mutableStateOf(primaryProvider())
  val secondaryState: MutableState<Any?> = mutableStateOf(secondaryProvider())
}
