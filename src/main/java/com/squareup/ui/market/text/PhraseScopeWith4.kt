package com.squareup.ui.market.text

import android.content.Context
import unnamed.gs
import unnamed.`is`

internal class PhraseScopeWith4(
  private val key: String,
  private val valueProvider: (Context) -> `is`
) : (Context) -> `is` {
  /**
   * A new builder is made on each call, so nothing carries over between calls.
   */
  override fun invoke(context: Context): `is` {
    val builder = gs()
    builder.g(key, "")
    // valueProvider runs on every invoke, with the caller's context.
    builder.b(valueProvider(context))
    builder.d()

    return builder.i()
  }
}
