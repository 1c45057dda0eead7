package com.squareup.sdk.mobilepayments.shared.android

import android.os.Handler

/**
 * A wrapper around a [Handler] that lets you post events to it.
 */
interface MessagePoster {
  /**
   * @see Handler.post
   */
  fun post(r: Runnable)

  /**
   * @see Handler.postDelayed
   */
  fun postDelayed(r: Runnable, delayMs: Long)

  /**
   * Default implementation of [MessagePoster].
   */
  class HandlerMessagePoster(private val handler: Handler) : MessagePoster {
    // The Boolean returned by Handler.post is dropped, so a failed post goes unreported.
    override fun post(r: Runnable) {
      handler.post(r)
    }

    override fun postDelayed(r: Runnable, delayMs: Long) {
      handler.postDelayed(r, delayMs)
    }
  }
}
