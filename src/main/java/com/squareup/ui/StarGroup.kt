/*
 * Draws a horizontal row of circular stars, filling the first starCount and outlining the rest up
 * to expectedStarCount, in either the correct or the incorrect color. setStarCount stores the
 * count and requests layout. onMeasure then derives drawRadius, starStride, scaledDiameter and
 * strokeRadius, which onDraw reads, so drawing depends on a measure pass after any size change.
 * Two 300 ms animators sweep wiggleValue through 0, 1, -1, 0, which shifts the whole row sideways
 * by up to one scaled diameter each way.
 */
package com.squareup.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import com.squareup.sdk.mobilepayments.builder.R
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import unnamed.WiggleAnimatorListener
import unnamed.WiggleUpdateListener

/** Represents a group of stars. Can be a certain 'size' (Max number of stars) and can be updated with fewer filled in. */
class StarGroup(context: Context, attrs: AttributeSet?) : View(context, attrs) {

  private val strokePaint: Paint
  @JvmField internal val fillPaint: Paint
  private val strokeWidth: Float

  private var starCount = EMPTY_STAR_COUNT

  /**
   * onMeasure derives these from starRadius, starGap and starDiameter, scaling them down when the
   * row does not fit, and onDraw reads them.
   */
  private var scaledDiameter: Float = 0f
  private var strokeRadius: Float = 0f
  private var starDiameter: Float = 0f
  private var drawRadius = 0f
  private var starStride = 0f
  /**
   * Setting this recolors both paints at once, even if setCorrect(false) last chose
   * incorrectColor.
   */
  @ColorInt @get:ColorInt
  var correctColor: Int = 0
    set(value) {
      field = value
      fillPaint.color = value
      strokePaint.color = value
      invalidate()
    }
  @ColorInt
  var incorrectColor = 0
  @Px
  var starGap = 0
  @Px
  var starRadius = 0
    set(@Px value) {
      field = value
      // starDiameter stays at twice the radius, but drawRadius only follows on the next measure
      // pass.
      starDiameter = value * 2f
    }
  var expectedStarCount = 0

  /**
   * Offset in units of scaledDiameter that onDraw adds to the first star's x position.
   */
  internal var wiggleValue = 0f
  private val wiggleAndClearAnimator: ValueAnimator
  private val wiggleOnlyAnimator: ValueAnimator

  var wiggleEndCallback: Runnable? = null

  fun setCorrect(isCorrect: Boolean) {
    if (isCorrect) {
      fillPaint.color = correctColor
      strokePaint.color = correctColor
    } else {
      fillPaint.color = incorrectColor
      strokePaint.color = incorrectColor
    }
    invalidate()
  }

  fun getStarCount(): Int = starCount

  /**
   * Set the star count.
   *
   * Any running wiggle animation is ended before the new count is applied.
   */
  fun setStarCount(count: Int) {
    // ValueAnimator.end() jumps to the final value and runs the end listeners, so they finish
    // before the new count is stored.
    if (wiggleAndClearAnimator.isRunning) { wiggleAndClearAnimator.end() }
    if (wiggleOnlyAnimator.isRunning) { wiggleOnlyAnimator.end() }
    setStarCountInternal(count)
  }

  private fun setStarCountInternal(count: Int) {
    // Throws IllegalStateException when a positive expectedStarCount is below count: expected 4
    // with count 5 fails, while expected 0 sets no limit.
    check(!(expectedStarCount in 1 until count)) { "StarCount exceeds expectedStarCount" }
    starCount = count
    invalidate()
    requestLayout()
  }

  init {
    val a = context.obtainStyledAttributes(attrs, R.styleable.StarGroup)
    strokeWidth = resources.getDimensionPixelSize(R.dimen.pin_star_stroke).toFloat()
    fillPaint = Paint().apply {
      flags = Paint.ANTI_ALIAS_FLAG
      textAlign = Paint.Align.CENTER
    }

    // Copies the anti-alias flag and alignment from fillPaint, then outlines instead of filling.
    strokePaint = Paint(fillPaint).apply {
      style = Paint.Style.STROKE
      strokeWidth = this@StarGroup.strokeWidth
    }

    // Assigned only after both paints exist, because the setter writes their colors.
    correctColor = a.getColor(R.styleable.StarGroup_starSuccessColor, ContextCompat.getColor(context, R.color.marin_blue))
    incorrectColor = a.getColor(R.styleable.StarGroup_starFailColor, ContextCompat.getColor(context, R.color.marin_red))
    starGap = a.getDimensionPixelSize(R.styleable.StarGroup_starGap, resources.getDimensionPixelSize(R.dimen.pin_star_gap))
    starRadius = a.getDimensionPixelSize(R.styleable.StarGroup_starRadius, resources.getDimensionPixelSize(R.dimen.pin_radius))

    setWillNotDraw(false)

    wiggleAndClearAnimator = ValueAnimator.ofFloat(0f, 1f, -1f, 0f).apply {
      duration = 300L
      addUpdateListener(WiggleUpdateListener(this@StarGroup, 1))
      // Both animators use the same values and duration, but they pass swapped integer arguments
      // to their update and end listeners.
      addListener(WiggleAnimatorListener(this@StarGroup, 0))
    }

    wiggleOnlyAnimator = ValueAnimator.ofFloat(0f, 1f, -1f, 0f).apply {
      duration = 300L
      addUpdateListener(WiggleUpdateListener(this@StarGroup, 0))
      addListener(WiggleAnimatorListener(this@StarGroup, 1))
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Draw as many stars as the larger of the current and the expected star count
    val maxStarCount = max(starCount, expectedStarCount)
    // Keep track of where the star should be drawn
    var drawXPos = drawRadius + scaledDiameter * (1f + wiggleValue)
    val drawYPos = canvas.height / 2F

    for (index in 0 until maxStarCount) {
      when {
        expectedStarCount > 0 -> {
          if (index < starCount) {
            canvas.drawCircle(drawXPos, drawYPos, strokeRadius, fillPaint)
          }
          canvas.drawCircle(drawXPos, drawYPos, strokeRadius, strokePaint)
        }
        else -> canvas.drawCircle(drawXPos, drawYPos, drawRadius, fillPaint)
      }

      when {
        index < starCount -> canvas.drawCircle(drawXPos, drawYPos, drawRadius, fillPaint)
        else -> canvas.drawCircle(drawXPos, drawYPos, strokeRadius, strokePaint)
      }
      drawXPos += starStride
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)
    var needsScaling = false
    var measuredWidth = 0
    var measuredHeight = 0

    val candidateWidildingWidth = max(starCount, expectedStarCount)

    // Do we have enough space?
    val desiredWidth = max(starGap * (candidateWidildingWidth - 1), 0) +
        starRadius * 2 * candidateWidildingWidth +
        starDiameter * 2f
    // Adds the gaps between stars, each star's width and a starDiameter margin on each side:
    // radius 5, gap 10 and 4 stars give 30 + 40 + 20 = 90 px.
    measuredWidth = ceil(desiredWidth).toInt()
    if (widthMode != MeasureSpec.UNSPECIFIED && desiredWidth > widthSize) {
      needsScaling = true
    }
    // EXACTLY always takes the given width, while AT_MOST takes it only when the row would
    // overflow.
    if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST && needsScaling) {
      measuredWidth = widthSize
    }

    if (needsScaling) {
      // Shrinks every length by one factor so the row fills the width: 60 px available for 90
      // desired gives scale 0.667, radius 3.33 and stride 13.33.
      val scale = widthSize.toFloat() / desiredWidth
      drawRadius = starRadius * scale
      starStride = starGap * scale + drawRadius * 2
      scaledDiameter = starDiameter * scale
    } else {
      drawRadius = starRadius.toFloat()
      starStride = starGap.toFloat() + drawRadius * 2
      scaledDiameter = starDiameter
    }

    // Height is twice the radius plus twice the gap, unscaled: radius 5 and gap 10 give 30 px.
    measuredHeight = (starRadius + starGap) * 2

    when (heightMode) {
      MeasureSpec.EXACTLY -> measuredHeight = heightSize
      MeasureSpec.AT_MOST -> measuredHeight = min(heightSize, measuredHeight)
    }

    // Paint centers a stroke on the circle's path, so pulling the radius in by half the stroke
    // width keeps the outline's outer edge at drawRadius.
    strokeRadius = drawRadius - strokeWidth / 2f
    setMeasuredDimension(measuredWidth, measuredHeight)
  }

  companion object {
    const val EMPTY_STAR_COUNT = 0

    @JvmStatic
    fun resetStarCount(starGroup: StarGroup) {
      starGroup.setStarCountInternal(EMPTY_STAR_COUNT)
    }
  }
}
