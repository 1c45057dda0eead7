/*
 * Returns the same fixed AnnotatedString on every call, ignoring the Context it is given.
 */
package com.squareup.ui.market.text

import androidx.compose.ui.text.AnnotatedString
import android.content.Context

internal class PhraseScopeWith1(private val value: AnnotatedString) : (Context) -> AnnotatedString {
  override fun invoke(context: Context): AnnotatedString = value
}
