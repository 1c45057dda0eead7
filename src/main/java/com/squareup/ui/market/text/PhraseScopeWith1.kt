package com.squareup.ui.market.text

import android.content.Context
import unnamed.`is`

/**
 * The same value is returned for every context, and the context is never read.
 */
internal class PhraseScopeWith1(private val value: `is`) : (Context) -> `is` {
  override fun invoke(context: Context): `is` = value
}
