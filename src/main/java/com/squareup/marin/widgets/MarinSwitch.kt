/*
 * Draws a toggle switch on a canvas: a horizontal track line and a round ball whose horizontal
 * offset, thumbX, runs from 0 (unchecked) to thumbScrollRange (checked). onMeasure lays out the
 * track rectangle and places the thumb, and onDraw colors the track and fills the ball in
 * proportion to thumbX. onTouchEvent lets the user drag the ball, then settles the state by fling
 * direction or by which half the ball ends in. setChecked and setCheckedNoAnimation update the
 * checked state first and then move the thumb, optionally through a ValueAnimator whose fraction
 * is kept in thumbPosition so a re-measure mid-animation keeps the ball in proportion.
 */
package com.squareup.marin.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.CompoundButton
import com.squareup.sdk.mobilepayments.builder.R
import androidx.core.graphics.ColorUtils

class MarinSwitch : CompoundButton {
    companion object {
        /**
         * Merged into the drawable state when checked, so state selectors can react to it.
         */
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

        /**
         * NONE ignores moves; FOCUS means a press landed on the ball and the halo shows; DRAG
         * means the press moved past touch slop and the ball follows the finger.
         */
        private const val S_TOUCH_STATE_NONE = 0.toByte()
        private const val S_TOUCH_STATE_FOCUS = 1.toByte()
        private const val S_TOUCH_STATE_DRAG = 2.toByte()

        @JvmStatic
        fun onThumbAnimationUpdate(ms:MarinSwitch, animation: ValueAnimator) {
            val currentValue = animation.animatedValue as Float
            ms.thumbPosition = if (animation.isRunning) currentValue else Float.NaN
            ms.thumbX =  (currentValue * ms.thumbScrollRange).toFloat()
            ms.invalidate()
        }
    }

    private val trackPaint:Paint
    private val ballFillPaint:Paint
    private val ballBackgroundPaint:Paint
    private val ballStrokePaint:Paint
    private val focusedBallBackgroundPaint:Paint
    private val focusedBallStrokePaint:Paint
    private var thumbX = 0f
    /**
     * Fraction from 0 to 1 of a running animation, or NaN when none runs; onMeasure multiplies it
     * by the new scroll range.
     */
    private var thumbPosition = Float.NaN
    private var thumbAnimator: ValueAnimator? = null
    private var touchState = S_TOUCH_STATE_NONE
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var ballFillRadius = 0f

    private var trackLeft = 0
    private var trackTop = 0
    private var trackRight = 0
    private var trackBottom = 0
    /**
     * Track bounds in view pixels, set in onMeasure and zero until the first measure.
     */
    private var trackWidth = 0

    private val strokeWidth:Int
    private val focusRadius:Int
    private val focusOffset:Int
    private val ballRadius:Int
    private val ballRadiusWithStroke:Int
    private val ballSize:Int

    private val trackCheckedColor:Int
    private val trackUncheckedColor:Int
    private val ballCheckedStrokeColor:Int
    private val ballUncheckedStrokeColor:Int

    private val velocityTracker: VelocityTracker = VelocityTracker.obtain()
    private val touchSlop:Int
    private val minFlingVelocity:Int

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val res = resources

        minimumHeight = res.getDimensionPixelSize(R.dimen.marin_min_height)
        // Min and max width share one dimension, so the view's width stays fixed.
        res.getDimensionPixelSize(R.dimen.marin_lollipop_switch_width).let { width ->
            minWidth = width
            maxWidth = width
        }
        isClickable = true
        isFocusable = true

        strokeWidth = res.getDimensionPixelSize(R.dimen.marin_lollipop_switch_stroke)
        focusRadius = res.getDimensionPixelSize(R.dimen.marin_lollipop_focus_radius)
        focusOffset = res.getDimensionPixelSize(R.dimen.marin_lollipop_focus_offset)
        ballRadius = res.getDimensionPixelSize(R.dimen.marin_lollipop_ball_radius_inner)
        ballRadiusWithStroke = res.getDimensionPixelSize(R.dimen.marin_lollipop_ball_radius_inner_with_stroke)
        ballSize = res.getDimensionPixelSize(R.dimen.marin_lollipop_ball_size)

        // No background and zero padding, so the track rectangle from onMeasure covers the whole
        // view.
        background = null
        setPadding(0, 0, 0, 0)

        trackUncheckedColor = res.getColor(R.color.marin_medium_gray)
        trackCheckedColor = res.getColor(R.color.marin_blue)
        val white = res.getColor(R.color.marin_white)
        val blue = res.getColor(R.color.marin_blue)
        ballUncheckedStrokeColor = res.getColor(R.color.marin_medium_gray)
        ballCheckedStrokeColor = res.getColor(R.color.marin_blue)
        val ultraLightGray = res.getColor(R.color.marin_ultra_light_gray)
        val ultraLightGrayPressed = res.getColor(R.color.marin_ultra_light_gray_pressed)

        val configuration = ViewConfiguration.get(context)
        this.touchSlop = configuration.scaledTouchSlop
        this.minFlingVelocity = configuration.scaledMinimumFlingVelocity

        this.trackPaint = Paint().also {
            it.flags = Paint.ANTI_ALIAS_FLAG
            it.strokeCap = Paint.Cap.ROUND
            // These starting colors are replaced in onDraw on every frame, based on the thumb
            // position.
            it.color = if (isChecked) trackCheckedColor else trackUncheckedColor
            it.strokeWidth = strokeWidth.toFloat()
            it.style = Paint.Style.STROKE
        }
        this.ballFillPaint = Paint().also {
            it.flags = Paint.ANTI_ALIAS_FLAG
            it.color = blue
            it.style = Paint.Style.FILL
        }
        this.ballBackgroundPaint = Paint().also {
            it.flags = Paint.ANTI_ALIAS_FLAG
            it.color = white
            it.style = Paint.Style.FILL
        }
        this.ballStrokePaint = Paint().also {
            it.flags = Paint.ANTI_ALIAS_FLAG
            it.strokeWidth = strokeWidth.toFloat()
            it.color = if (isChecked) ballCheckedStrokeColor  else ballUncheckedStrokeColor
            it.style = Paint.Style.STROKE
        }
        this.focusedBallBackgroundPaint = Paint().also {
            it.flags = Paint.ANTI_ALIAS_FLAG
            it.color = ultraLightGray
            it.style = Paint.Style.FILL
        }
        this.focusedBallStrokePaint = Paint().also {
            it.flags = Paint.ANTI_ALIAS_FLAG
            it.strokeWidth = strokeWidth.toFloat()
            it.color = ultraLightGrayPressed
            it.style = Paint.Style.STROKE
        }
    }

    /**
     * Specify whether this button should be checked immediately, without
     * animating to its checked state.
     *
     * @param checked true to check immediately, false to uncheck immediately
     */
    fun setCheckedNoAnimation(checked:Boolean) {
        // The state is updated first because animateToChecked returns early unless the requested
        // state already matches isChecked; with animate false the thumb jumps straight to its end.
        super.setChecked(checked)
        animateToChecked(checked, false)
    }

    /**
     * Specify whether this button should be checked, animating to its checked state or bounding back to its unchecked position.
     *
     * @param checked true to check, false to uncheck
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        animateToChecked(checked, true)
    }

    /**
     * Checked when the thumb is at or past the middle: with a 40 px range, thumbX 20 gives true
     * and 19 gives false.
     */
    private fun getTargetCheckedState():Boolean = thumbX >= thumbScrollRange / 2

    private val thumbScrollRange: Int get() {
        // Travel is the track width less the ball and a focus offset on each side, e.g. 100 - 40 -
        // 10 - 10 = 40; before the first measure trackWidth is 0, so the range is negative.
        val range = trackWidth - ballSize
        return range - focusOffset - focusOffset
    }

    fun animateToChecked(checked:Boolean, animate: Boolean) {
        if (isChecked != checked) {
            return
        }
        // Any running animation is cancelled and thumbX jumps to the target before an optional new
        // animation starts from the old position.
        thumbAnimator?.cancel()
        thumbAnimator = null
        thumbPosition = Float.NaN
        val targetPosition = if (checked) thumbScrollRange.toFloat() else 0f
        val oldPosition = thumbX
        thumbX = targetPosition
        invalidate()
        // Animates only when the thumb must move, neither position is negative (as before
        // measurement), the range is nonzero so the fractions below are defined, and animation was
        // requested.
        if (oldPosition != targetPosition && !(targetPosition < 0) && !(oldPosition < 0) && thumbScrollRange != 0 && animate) {
            // Values are fractions of the range, e.g. moving from thumbX 0 to 40 on a 40 px range
            // animates 0 to 1.
            val animation = ValueAnimator.ofFloat(oldPosition / thumbScrollRange, targetPosition / thumbScrollRange)
            animation.addUpdateListener { onThumbAnimationUpdate(this, it) }
            animation.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            thumbAnimator = animation
            animation.start()
        }
    }


    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the checked state merged in below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()
        // Clipping to the track rectangle keeps the halo and ball inside the view's bounds.
        canvas.clipRect(trackLeft, trackTop, trackRight, trackBottom)

        val trackMiddleY = (trackBottom - trackTop) / 2
        // Despite its name, this is the ball's center x: track left, plus the focus offset, plus
        // the thumb offset, plus half the ball.
        val thumbLeft = (trackLeft + focusOffset + thumbX + ballSize / 2).toInt()

        // The halo is drawn first so the track and ball paint over it.
        if (touchState == S_TOUCH_STATE_FOCUS || touchState == S_TOUCH_STATE_DRAG) {
            // Draw a focused ball
            canvas.drawCircle(thumbLeft.toFloat(), trackMiddleY.toFloat(), focusRadius.toFloat(), focusedBallBackgroundPaint)
            canvas.drawCircle(thumbLeft.toFloat(), trackMiddleY.toFloat(), focusRadius.toFloat(), focusedBallStrokePaint)
        }

        // Draw the track
        val checkedPct = thumbX / thumbScrollRange
        // The color is solid within 15% of either end and blends linearly between, e.g. a thumb at
        // half the range gives an even mix of both colors.
        if (checkedPct < 0.15f) {
            trackPaint.color = trackUncheckedColor
        } else if (checkedPct > 0.85f) {
            trackPaint.color = trackCheckedColor
        } else {
            trackPaint.color = ColorUtils.blendARGB(trackUncheckedColor, trackCheckedColor, checkedPct)
        }
        // The line is inset by the focus offset and stroke width at each end; its round caps
        // finish the ends.
        canvas.drawLine(trackLeft + focusOffset + strokeWidth.toFloat(), trackMiddleY.toFloat(), trackRight - strokeWidth - focusOffset.toFloat(), trackMiddleY.toFloat(), trackPaint)

        val checkedPct2 = thumbX / thumbScrollRange
        if (checkedPct2 < 0.15f) {
            ballStrokePaint.color = ballUncheckedStrokeColor
        } else if (checkedPct2 > 0.85f) {
            ballStrokePaint.color = ballCheckedStrokeColor
        } else {
            ballStrokePaint.color = ColorUtils.blendARGB(ballUncheckedStrokeColor, ballCheckedStrokeColor, checkedPct2)
        }

        // The blue fill grows with the thumb: at a quarter of the range it has a quarter of the
        // inner radius, drawn over the white disc and under the stroke ring.
        ballFillRadius = (ballRadius * checkedPct2)

        canvas.drawCircle(thumbLeft.toFloat(), trackMiddleY.toFloat(), ballRadius.toFloat(), ballBackgroundPaint)
        canvas.drawCircle(thumbLeft.toFloat(), trackMiddleY.toFloat(), ballFillRadius, ballFillPaint)
        canvas.drawCircle(thumbLeft.toFloat(), trackMiddleY.toFloat(), ballRadiusWithStroke.toFloat(), ballStrokePaint)

        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        trackLeft = paddingLeft
        trackTop = paddingTop
        trackRight = measuredWidth - paddingRight
        trackBottom = measuredHeight - paddingBottom
        trackWidth = trackRight - trackLeft
        // With no animation running, the thumb sits at the end matching isChecked; during one, it
        // keeps its fraction of the newly computed range.
        if (thumbPosition.isNaN()) {
            thumbX = (if (isChecked) thumbScrollRange.toFloat() else 0f)
        } else {
            thumbX = (thumbScrollRange * thumbPosition)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Every event goes to the velocity tracker so a fling can be measured on release.
        this.velocityTracker.addMovement(ev)

        when (ev.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_DOWN -> {
                val x = ev.x; val y = ev.y
                if (isEnabled) {
                    val centerY = (trackBottom - trackTop) / 2
                    val thumbLeft = (trackLeft + focusOffset + thumbX + ballSize / 2).toInt()
                    val hitBuffer = touchSlop
                    val ball_halfsize = ballSize / 2
                    // A press counts only inside a box around the ball's center extended by half
                    // the ball, the focus offset and the touch slop on each side, e.g. ball 40,
                    // offset 10, slop 8 gives 38 px each way; the event still goes on to the base
                    // class below.
                    if (x > thumbLeft - focusOffset - ball_halfsize - hitBuffer && x < thumbLeft + ball_halfsize + focusOffset + hitBuffer && y > centerY - ball_halfsize - focusOffset - hitBuffer && y < centerY + ball_halfsize + focusOffset + hitBuffer) {
                        touchState = S_TOUCH_STATE_FOCUS
                        lastTouchX = x
                        lastTouchY = y
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                when (touchState) {
                    S_TOUCH_STATE_NONE -> {
                    } // Not interested
                    S_TOUCH_STATE_FOCUS -> {
                        val x = ev.x
                        val y = ev.y
                        val dx = Math.abs(x - lastTouchX)
                        val dy = Math.abs(y - lastTouchY)

                        // Moving past the slop on either axis starts a drag, and the parent is
                        // told not to intercept, so a scrolling container won't take the gesture.
                        if (dx > touchSlop || dy > touchSlop) {
                            touchState = S_TOUCH_STATE_DRAG
                            parent.requestDisallowInterceptTouchEvent(true)
                            lastTouchX = x
                            lastTouchY = y
                            return true
                        }
                    }
                    S_TOUCH_STATE_DRAG -> {
                        val x = ev.x
                        val diff = x - lastTouchX
                        var newPos = Math.max(0f, Math.min(thumbX + diff, thumbScrollRange.toFloat()))
                        // lastTouchX advances only when the thumb moves, so after the ball is
                        // clamped at an end the finger must come back past where clamping began
                        // before the ball moves again.
                        if (newPos != thumbX) {
                            thumbX = newPos
                            lastTouchX = x
                            invalidate()
                        }
                        // Drag moves are consumed here and never reach the base class.
                        return true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (touchState == S_TOUCH_STATE_DRAG) {
                touchState = S_TOUCH_STATE_NONE
                val commitChange = ev.action == MotionEvent.ACTION_UP && isEnabled
                // The base class gets a cancel instead of the real up, so the release isn't also
                // handled as a click, which on a compound button would toggle it.
                val e = MotionEvent.obtain(ev)
                e.action = MotionEvent.ACTION_CANCEL
                super.onTouchEvent(e)
                e.recycle()

                if (commitChange) {
                    // Velocity is in pixels per second; a fling faster than the system minimum
                    // decides by direction, with rightward meaning checked, otherwise the halfway
                    // rule applies.
                    this.velocityTracker.computeCurrentVelocity(1000)
                    val xVelocity = this.velocityTracker.xVelocity
                    val newState: Boolean

                    if (Math.abs(xVelocity) > this.minFlingVelocity) {
                        newState = xVelocity > 0
                    } else {
                        newState = getTargetCheckedState()
                    }
                    setChecked(newState)
                } else {
                    // Without a commit (a cancel, or a disabled view), the thumb animates back to
                    // the end for the current state.
                    setChecked(isChecked)
                }

                return true
            } else {
                // Releases that weren't drags just reset the touch state and velocity history
                // before the base class handles them.
                touchState = S_TOUCH_STATE_NONE
                this.velocityTracker.clear()
            }
        }

        return super.onTouchEvent(ev)
    }
}
