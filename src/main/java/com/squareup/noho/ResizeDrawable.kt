/*
 * Wraps another drawable and reports a fixed width and height as its intrinsic size. With scaling
 * on, it stretches the wrapped drawable to that size; when inflated without a size, it centres the
 * wrapped drawable at its natural size. It can be built in code from a delegate, or inflated from
 * XML, where the wrapped drawable and both dimensions come from attributes.
 */
package com.squareup.noho

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.squareup.sdk.mobilepayments.builder.R

import org.xmlpull.v1.XmlPullParser

internal class ResizeDrawable : DrawableWrapper {

  /**
   * The intrinsic size reported to callers; -1 when inflated without that attribute.
   */
  private var width: Int = 0
  private var height: Int = 0
  private var scale: Boolean = false

  constructor()

  constructor(
    delegate: Drawable,
    width: Int,
    height: Int,
    scale: Boolean = false
  ) : this() {
    // mutate keeps later changes from reaching other drawables that share the same constant state.
    wrappedDrawable = delegate.mutate()
    this.width = width
    this.height = height
    this.scale = scale
  }

  override fun draw(canvas: Canvas) {
    val thisCount = canvas.save()
    if (scale) {
      // The canvas scale maps the natural size onto the target size; a 24px drawable with width 48
      // is drawn at scale 2.
      val scaleWidth = width.toFloat() / getWrappedDrawable2().intrinsicWidth
      val scaleHeight = height.toFloat() / getWrappedDrawable2().intrinsicHeight
      canvas.scale(scaleWidth, scaleHeight)
    }
    super.draw(canvas)
    // Restoring to the saved count undoes the scale for later drawing.
    canvas.restoreToCount(thisCount)
  }

  override fun getIntrinsicWidth() = width

  override fun getIntrinsicHeight() = height

  override fun onBoundsChange(
    bounds: Rect
  ) {
    when {
      scale -> {
        // The inverse ratio shrinks the bounds to natural size, and the canvas scale in draw
        // expands them back: bounds 0..48 with a 24px natural size and width 48 become 0..24.
        val scaleX: Float = getWrappedDrawable2().intrinsicWidth.toFloat() / width.toFloat()
        val scaleY: Float = getWrappedDrawable2().intrinsicHeight.toFloat() / height.toFloat()
        getWrappedDrawable2().setBounds(
          Math.round(bounds.left.times(scaleX)),
          Math.round(bounds.top.times(scaleY)),
          Math.round(bounds.right.times(scaleX)),
          Math.round(bounds.bottom.times(scaleY))
        )
      }
      else -> when {
        // Applies only when both dimensions are -1; for example, 100px bounds with a 24px drawable
        // give left = 38.
        width == -1 && height == -1 -> {
          // If we're not overriding the natural dimensions, center the drawable.
          val left = (bounds.width() - getWrappedDrawable2().intrinsicWidth) / 2
          val top = (bounds.height() - getWrappedDrawable2().intrinsicHeight) / 2
          getWrappedDrawable2().setBounds(left, top, left + getWrappedDrawable2().intrinsicWidth, top + getWrappedDrawable2().intrinsicHeight)
        }
        else -> {
          // Otherwise we're overriding the natural dimensions, govern the bounds from there.
          super.onBoundsChange(bounds)
        }
      }
    }
  }

  override fun inflate(
    r: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ) {
    // Fall back to a new theme when none is supplied.
    val currentTheme = theme ?: r.newTheme()
    val a = currentTheme.obtainStyledAttributes(
        attrs,
        R.styleable.NohoResizeDrawable,
        0,
        0
    )
    try {
      // A missing drawable attribute yields resource id 0.
      val drawableId = a.getResourceId(R.styleable.NohoResizeDrawable_android_drawable, 0)
      wrappedDrawable = DrawableCache.getCustomDrawable(drawableId, r, currentTheme, a::class.java.classLoader)
      // A missing width or height defaults to -1.
      width = a.getDimensionPixelSize(R.styleable.NohoResizeDrawable_android_width, -1)
      height = a.getDimensionPixelSize(R.styleable.NohoResizeDrawable_android_height, -1)
    } finally {
      a.recycle()
    }
  }
}
