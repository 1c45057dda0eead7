/*
 * Appends an incoming notification to the ReaderState's list without checking for duplicates. The
 * builder's state must be a ReaderState, or the cast fails.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import unnamed.ReaderState
import unnamed.RenderBuilder

internal class ReaderNotificationHandler(
  private val notification: ReaderNotification
) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    val state = builder.state as ReaderState
    builder.state = state.copy(notifications = state.notifications + notification)
  }
}
