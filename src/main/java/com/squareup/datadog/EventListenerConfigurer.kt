/*
 * When invoked, installs the given OkHttp EventListener.Factory on an OkHttpClient builder.
 */
package com.squareup.datadog

import okhttp3.EventListener
import okhttp3.OkHttpClient

internal class EventListenerConfigurer(
  private val eventListenerFactory: EventListener.Factory
): (OkHttpClient.Builder) -> Unit {
  override fun invoke(builder: OkHttpClient.Builder) {
    builder.eventListenerFactory(eventListenerFactory)
  }
}
