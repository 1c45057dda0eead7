/*
 * Forwards each Drawable call to one wrapped drawable, so subclasses change only how it is drawn
 * or sized. Assigning wrappedDrawable makes this wrapper the child's callback, and the callback
 * methods relay the child's invalidate and schedule requests through this wrapper's own callback,
 * so a host view sees changes in the child. Most overrides are final; draw and onBoundsChange stay
 * open.
 */
package com.squareup.noho

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable
import kotlin.properties.Delegates

internal abstract class DrawableWrapper : Drawable(), Drawable.Callback {

  /**
   * Each non-null assignment makes this wrapper the child's callback; assigning null registers
   * nothing.
   */
  protected var wrappedDrawable by Delegates.observable<Drawable?>(null) { _, _, newValue ->
    newValue?.callback = this
  }

  init {
    wrappedDrawable = null
  }

  /**
   * Like every forwarding method below, this throws a NullPointerException while nothing is
   * wrapped, so a subclass must assign wrappedDrawable before the drawable is drawn, sized or
   * styled.
   */
  fun getWrappedDrawable2() = wrappedDrawable!!

  override fun draw(canvas: Canvas) {
    wrappedDrawable!!.draw(canvas)
  }

  final override fun getChangingConfigurations() = wrappedDrawable!!.changingConfigurations
  final override fun getCurrent(): Drawable = wrappedDrawable!!.current
  final override fun getMinimumHeight() = wrappedDrawable!!.minimumHeight
  final override fun getMinimumWidth() = wrappedDrawable!!.minimumWidth
  final override fun getOpacity() = wrappedDrawable!!.opacity
  final override fun getPadding(padding: Rect) = wrappedDrawable!!.getPadding(padding)
  final override fun getState(): IntArray = wrappedDrawable!!.state
  final override fun getTransparentRegion(): Region? = wrappedDrawable!!.transparentRegion
  /**
   * Relays the child's requests through this drawable's own callback, whichever child asked.
   */
  final override fun invalidateDrawable(who: Drawable) = invalidateSelf()
  final override fun isAutoMirrored() = wrappedDrawable!!.isAutoMirrored
  final override fun isStateful() = wrappedDrawable!!.isStateful
  final override fun jumpToCurrentState() = wrappedDrawable!!.jumpToCurrentState()
  final override fun onLevelChange(newLevel: Int) = wrappedDrawable!!.setLevel(newLevel)
  final override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = scheduleSelf(what, `when`)
  final override fun setAlpha(alpha: Int) {
    wrappedDrawable!!.alpha = alpha
  }

  final override fun setAutoMirrored(mirrored: Boolean) {
    wrappedDrawable!!.isAutoMirrored = mirrored
  }

  final override fun setChangingConfigurations(configs: Int) = wrappedDrawable!!.setChangingConfigurations(configs)
  final override fun setColorFilter(cf: ColorFilter?) {
    wrappedDrawable!!.colorFilter = cf
  }

  final override fun setDither(dither: Boolean) = wrappedDrawable!!.setDither(dither)
  final override fun setFilterBitmap(filter: Boolean) = wrappedDrawable!!.setFilterBitmap(filter)
  final override fun setHotspot(x: Float, y: Float) = wrappedDrawable!!.setHotspot(x, y)
  final override fun setHotspotBounds(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) = wrappedDrawable!!.setHotspotBounds(left, top, right, bottom)

  final override fun setState(state: IntArray) = wrappedDrawable!!.setState(state)
  final override fun setTint(tintColor: Int) = wrappedDrawable!!.setTint(tintColor)
  final override fun setTintList(tint: ColorStateList?) {
    wrappedDrawable!!.setTintList(tint)
  }

  final override fun setTintMode(tintMode: PorterDuff.Mode?) {
    wrappedDrawable!!.setTintMode(tintMode)
  }

  /**
   * `or` does not short-circuit, so both the wrapper's own visibility and the child's are updated;
   * the result is true when either one changed.
   */
  final override fun setVisible(
    visible: Boolean,
    restart: Boolean
  ) = super.setVisible(visible, restart) or wrappedDrawable!!.setVisible(visible, restart)

  final override fun unscheduleDrawable(who: Drawable, what: Runnable) = unscheduleSelf(what)

  /**
   * Keeps the child at the wrapper's size and position; for example, bounds (0, 0, 48, 48) are
   * handed on unchanged.
   */
  override fun onBoundsChange(bounds: Rect) {
    wrappedDrawable!!.bounds = bounds
  }
}
