/*
 * Resolves the provider's text anew on each call and wraps all of it in one string annotation
 * tagged with key and an empty value.
 */
package com.squareup.ui.market.text

import androidx.compose.ui.text.AnnotatedString
import android.content.Context

internal class PhraseScopeWith4(
  private val key: String,
  private val valueProvider: (Context) -> AnnotatedString
) : (Context) -> AnnotatedString {
  override fun invoke(context: Context): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.pushStringAnnotation(key, "")
    builder.append(valueProvider(context))
    // pop closes the annotation, so it spans exactly the appended text.
    builder.pop()

    return builder.toAnnotatedString()
  }
}
