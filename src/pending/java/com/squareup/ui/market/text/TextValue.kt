package com.squareup.ui.market.text

import android.content.Context
import unnamed.AnnotatedStringFactory
import unnamed.ContextValueFactory
import unnamed.ResourceFactory
import unnamed.StringFactory
import unnamed.ValueFactory
import unnamed.`is`
import unnamed.oqc

/**
 * Text built by [valueFactory], with optional layout and click callbacks.
 */
data class TextValue(
  internal val valueFactory: ValueFactory,
  internal val onTextLayout: ((oqc) -> Unit)? = {},
  internal val onClick: ((oqc) -> Unit)?
) {

  // Like the other secondary constructors, this one sets a no-op layout callback and no click
  // handler.
  constructor(
    text: String,
  ) : this(
    valueFactory = StringFactory(text),
    onTextLayout = {},
    onClick = null
  )

  constructor(
    textResId: Int,
  ) : this(
    valueFactory = ResourceFactory(textResId),
    onTextLayout = {},
    onClick = null
  )

  constructor(
    factory: (Context) -> `is`
  ) : this(
    valueFactory = ContextValueFactory(factory),
    onTextLayout = {},
    onClick = null
  )

  // This is the only secondary constructor that can set a click handler.
  constructor(
    text: `is`,
    /** Optional click handler. */
    onClick: ((oqc) -> Unit)? = null
  ) : this(
    valueFactory = AnnotatedStringFactory(text),
    onTextLayout = {},
    onClick = onClick
  )
}
