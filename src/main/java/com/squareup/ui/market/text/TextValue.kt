/*
 * Holds display text as a factory that is resolved later, plus optional layout and click
 * callbacks. Each secondary constructor picks a factory for one kind of source: a plain string, a
 * resource id, a Context function or an AnnotatedString.
 */
package com.squareup.ui.market.text

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import unnamed.AnnotatedStringFactory
import unnamed.ContextValueFactory
import unnamed.ResourceFactory
import unnamed.StringFactory
import unnamed.ValueFactory

/**
 * Text built by [valueFactory], with optional layout and click callbacks.
 */
data class TextValue(
  internal val valueFactory: ValueFactory<AnnotatedString>,
  internal val onTextLayout: ((TextLayoutResult) -> Unit)? = {},
  internal val onClick: ((TextLayoutResult) -> Unit)?
) {

  constructor(
    text: String,
  ) : this(
    valueFactory = StringFactory(text),
    onTextLayout = {},
    onClick = null
  )

  // The resource id goes to ResourceFactory unresolved, so no Context is needed when the value is
  // built.
  constructor(
    textResId: Int,
  ) : this(
    valueFactory = ResourceFactory(textResId),
    onTextLayout = {},
    onClick = null
  )

  constructor(
    factory: (Context) -> AnnotatedString
  ) : this(
    valueFactory = ContextValueFactory(factory),
    onTextLayout = {},
    onClick = null
  )

  // This is the only secondary constructor that takes a click handler; the other secondary
  // constructors always pass null.
  constructor(
    text: AnnotatedString,
    /** Optional click handler. */
    onClick: ((TextLayoutResult) -> Unit)? = null
  ) : this(
    valueFactory = AnnotatedStringFactory(text),
    onTextLayout = {},
    onClick = onClick
  )
}
