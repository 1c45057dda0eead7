/*
 * Inflates a state-list drawable whose items are vector drawables. inflate passes all item parsing
 * to StateListVectorDrawableInflater and supplies a new theme from the resources when none is
 * given. The companion holds the styleable indices that the inflater reads.
 */
package com.squareup.noho

import android.content.res.Resources
import android.content.res.Resources.Theme
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import com.squareup.sdk.mobilepayments.builder.R
import org.xmlpull.v1.XmlPullParser

/**
 * A subclass of [StateListDrawable] that supports [VectorDrawableCompat].
 */
internal class StateListVectorDrawable : StateListDrawable() {

  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Theme?
  ) {
    val internalTheme = theme ?: resources.newTheme()
    StateListVectorDrawableInflater.inflateItems(this, resources, parser, attrs, internalTheme)
  }

  companion object {
    /**
     * The attribute array read for each item; the three values below are indices into it.
     */
    val itemAttrs = R.styleable.StateListVectorDrawableItem

    val vectorStyleAttr = R.styleable.StateListVectorDrawableItem_vectorStyle
    val defaultStyleAttr = R.styleable.StateListVectorDrawableItem_defaultStyle
    val drawableAttr =
      R.styleable.StateListVectorDrawableItem_android_drawable
  }
}
