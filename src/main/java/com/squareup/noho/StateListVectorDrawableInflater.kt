/*
 * Fills a StateListDrawable from the item child tags of an XML element. Each item's themed
 * attributes are sorted into a style, a fallback style, the required drawable resource and the
 * state flags that form the state spec. The drawable is built as a VectorDrawableCompat under
 * either the given theme or a theme made from the chosen style, then added as one state.
 */
package com.squareup.noho

import android.content.res.Resources
import android.content.res.Resources.Theme
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import org.xmlpull.v1.XmlPullParser
import unnamed.ThemedAttributes
import unnamed.XmlInflationContext

internal object StateListVectorDrawableInflater {
  fun inflateItems(
    drawable: StateListDrawable,
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Theme
  ) {
    // Set once any item is added, and checked after the loop so that an element with no items
    // fails.
    var hasItem = false
    // Themes keyed by style resource, so items that share a style reuse one theme instead of
    // building a new one each time.
    val stylesCache = SparseArray<Theme>()

    XmlInflationContext(parser, attrs).forEachChildTag("item") { ctx: XmlInflationContext ->
      val stateSpec = mutableListOf<Int>()
      var styleRes = 0
      var defaultStyleRes = 0
      var vectorDrawableRes = 0

      ctx.forEachThemedAttribute(theme, StateListVectorDrawable.itemAttrs) { attribute ->
        val entry = attribute as ThemedAttributes
        val host = entry.host
        when (host.parser.getAttributeName(entry.attributeIndex)) {
          "vectorStyle" -> {
            styleRes = entry.attributes.getResourceId(StateListVectorDrawable.vectorStyleAttr, 0)
          }

          "defaultStyle" -> {
            defaultStyleRes = entry.attributes.getResourceId(StateListVectorDrawable.defaultStyleAttr, 0)
          }

          "drawable" -> {
            vectorDrawableRes =
              entry.attributes.getResourceId(StateListVectorDrawable.drawableAttr, 0)
          }

          else -> {
            // States set to false are stored as negative attribute ids.
            val state = attrs.getAttributeBooleanValue(entry.attributeIndex, false)
            // Example: if the state attribute's id is 5, true adds 5 and false adds -5 to the
            // spec.
            val stateValue =
              if (state) {
                host.attributeSet.getAttributeNameResource(entry.attributeIndex)
              } else {
                -host.attributeSet.getAttributeNameResource(entry.attributeIndex)
              }
            stateSpec.add(stateValue)
          }
        }
      }

      if (vectorDrawableRes != 0) {
        val effectiveTheme =
          if (styleRes == 0 && defaultStyleRes == 0) {
            theme
          } else {
            // vectorStyle wins; defaultStyle is used only when vectorStyle is 0, meaning it is
            // absent.
            val actualStyle = if (styleRes != 0) styleRes else defaultStyleRes
            stylesCache[actualStyle] ?: resources.newTheme().also {
              it.applyStyle(actualStyle, true)
              stylesCache.put(actualStyle, it)
            }
          }

        val vectorDrawable =
          VectorDrawableCompat.create(resources, vectorDrawableRes, effectiveTheme)

        drawable.addState(stateSpec.toIntArray(), vectorDrawable)
        hasItem = true
      } else {
        // A missing drawable stops the whole inflation, and parser.lineNumber points at the item
        // being read.
        throw IllegalStateException("drawable cannot be undefined at " + parser.lineNumber)
      }
    }

    if (!hasItem) {
      throw IllegalStateException("There are no items")
    }
  }
}
