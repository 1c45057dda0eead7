/*
 * Draws a vertical wheel of integers from minValue to maxValue, with the current value in the
 * middle row between two dividers. The user changes the value by dragging, flinging, tapping above
 * or below the dividers, or pressing the D-pad up and down keys. A five-slot selectorValues array
 * holds the values centred on value, and formattedValues caches their text for onDraw; both are
 * rebuilt whenever the value, the range or the wrapping changes. Touch and key handlers move
 * scrollOffset through scrollBy, either directly or through two Scrollers advanced in
 * computeScroll, and scrollBy shifts the array one slot each time the offset leaves the band
 * around the resting baseline. onLayout sets baseOffset and the divider positions, which drawing,
 * hit tests and snapping all depend on.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.view.KeyEvent.KEYCODE_ENTER
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller

import com.squareup.marketfont.`MarketFont$Weight` as Weight
import com.squareup.sdk.mobilepayments.builder.R

import java.util.Locale

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import unnamed.CacheIndexReader
import unnamed.NumberPickerHoldRunnable
import android.widget.NumberPicker.OnScrollListener as ScrollListener2
import android.widget.NumberPicker.OnValueChangeListener as ValueChangedListener
import android.widget.NumberPicker.Formatter as ValueFormatter

@Suppress("unused", "MemberVisibilityCanBePrivate", "CanBeParameter")
class NohoNumberPicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.nohoNumberPickerStyle
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Width in pixels that onMeasure asks for; NO_WIDTH leaves the width spec untouched. It comes
   * from the maxWidth attribute, setMaxWidth, setWidestFormattedValue or updateMaxWidth.
   */
  private var maxWidth: Int
  // True if the width is set automatically to the largest value (based on the widest value)
  private var autoMaxWidth: Boolean

  /**
   * Passing NO_WIDTH switches back to measuring the widest value in the range. Any other width is
   * kept, because updateMaxWidth only recomputes in auto mode.
   */
  fun setMaxWidth(newWidth: Int) {
    maxWidth = newWidth
    autoMaxWidth = newWidth == NO_WIDTH
    updateMaxWidth()
  }

  /**
   * Optional drawable painted twice per frame, once for each selection divider.
   */
  private val divider: Drawable?
  override fun drawableStateChanged() {
    super.drawableStateChanged()
    // Only a stateful divider whose state actually changed is invalidated.
    divider?.let {
      if (it.isStateful && it.setState(drawableState)) {
        invalidateDrawable(it)
      }
    }
  }
  override fun jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState()
    divider?.jumpToCurrentState()
  }

  /**
   * The height of the two selection divider
   */
  private val dividerHeight: Int

  /**
   * Distance between the two selection divider
   */
  private val selectionDividersDistance: Int

  /**
   * Size of the text in items
   */
  private val textSize: Int

  /**
   * Gravity of the text for items
   */
  private val textGravity: Int

  /**
   * The number of spaces between items
   */
  private val selectionItemGap: Int

  /**
   * Height of an item.
   */
  private val itemHeight: Int

  /**
   * The color of the selected item
   */
  private val selectedTextColor: Int

  /**
   * The color of the numbers above and below the selection
   */
  private val textColor: Int

  init {
    val a = context.obtainStyledAttributes(attrs, R.styleable.NohoNumberPicker, defStyleAttr, 0)
    // Registering this view as the callback lets the divider request redraws, and its state is
    // synced to the view's current state right away.
    divider = a.getDrawable(R.styleable.NohoNumberPicker_android_divider)?.apply {
      callback = this@NohoNumberPicker
      if (isStateful) state = drawableState
    }
    // Defaults when an attribute is absent: 2dp divider height, 0dp divider distance, 16sp text,
    // centred gravity, no fixed width, no item gap and black text.
    dividerHeight = a.getDimensionPixelSize(
        R.styleable.NohoNumberPicker_android_dividerHeight,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_SELECTION_DIVIDER_HEIGHT.toFloat(),
            resources.displayMetrics
        ).toInt()
    )
    selectionDividersDistance = a.getDimensionPixelSize(
        R.styleable.NohoNumberPicker_sqSelectionDividersDistance,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_SELECTION_DIVIDERS_DISTANCE.toFloat(),
            resources.displayMetrics
        ).toInt()
    )
    textSize = a.getDimensionPixelSize(
        R.styleable.NohoNumberPicker_android_textSize,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            DEFAULT_TEXT_SIZE.toFloat(),
            resources.displayMetrics
        ).toInt()
    )
    textGravity = a.getInt(R.styleable.NohoNumberPicker_sqTextGravity, TEXT_GRAVITY_X_CENTER)
    maxWidth = a.getDimensionPixelSize(R.styleable.NohoNumberPicker_android_maxWidth, NO_WIDTH)
    selectionItemGap = a.getDimensionPixelSize(R.styleable.NohoNumberPicker_sqSelectionItemGap, 0)
    // Each row is one text height plus the gap, so 16px text with an 8px gap gives 24px rows;
    // every scroll step, snap and layout offset uses this value.
    itemHeight = textSize + selectionItemGap
    // Without a maxWidth attribute, the width follows the widest formatted value.
    autoMaxWidth = maxWidth == NO_WIDTH
    selectedTextColor = a.getColor(R.styleable.NohoNumberPicker_sqSelectionTextColor, BLACK_COLOR)
    textColor = a.getColor(R.styleable.NohoNumberPicker_android_textColor, BLACK_COLOR)
    // The typed array must be recycled after reading.
    a.recycle()
  }

  private val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

  /**
   * Runnable that is posted with a state and a direction on taps and holds; it receives this
   * picker and is stopped through cancelPendingTap.
   */
  private val tapHandler: NumberPickerHoldRunnable = NumberPickerHoldRunnable(this)

  /**
   * A flag to indicate enabling the wrapping selector wheel feature.
   * Requires that the widget contain more elements than can be seen at once.
   */
  private var wrapSelectorWheel = false

  /**
   * Wrapping only takes effect if the range is wide enough; see updateWrapping.
   */
  fun setWrapSelectorWheel(wrapSelectorWheel: Boolean) {
    this.wrapSelectorWheel = wrapSelectorWheel
    updateWrapping()
    requestLayout() // reselect the default value if needed
    invalidate()
  }

  /**
   * Negative values throw IllegalArgumentException. Raising minValue above the current value pulls
   * the value up to it, and then the wrap flag, the array and the auto width are recomputed.
   */
  var minValue = 0
    set(value) {
      if (minValue == value) return
      require(value >= 0) { "minValue must be >= 0" }
      field = value
      // This runs before updateWrapping, so the value setter clamps or wraps using the wrap state
      // from before this change.
      if (minValue > this.value) {
        this.value = minValue
      }
      updateWrapping()
      rebuildSelectorValues()
      updateMaxWidth()
      invalidate()
    }

  /**
   * Mirror of minValue: lowering maxValue below the current value pulls the value down to it.
   */
  var maxValue = 0
    set(value) {
      if (maxValue == value) return
      require(value >= 0) { "maxValue must be >= 0" }
      field = value
      if (maxValue < this.value) {
        this.value = maxValue
      }
      updateWrapping()
      rebuildSelectorValues()
      updateMaxWidth()
      invalidate()
    }

  /**
   * The current value of this widget.
   */
  var value = 0
    set(value) {
      // Equal assignments return early and skip the array rebuild and the cache clear.
      if (field == value) return
      field = when {
        // When wrapping, out-of-range values wrap around (with min 0 and max 9, 10 becomes 0).
        // Otherwise they are clamped (12 becomes 9, and -3 becomes 0).
        wrapActive -> wrapValue(value)
        else -> max(min(value, maxValue), minValue)
      }
      // Recentres selectorValues on the new value, so onDraw and formattedValue reflect it.
      rebuildSelectorValues()
      invalidate()
    }

  /**
   * Text of the middle slot, read through the cache; values outside the range read as an empty
   * string.
   */
  val formattedValue: String?
    get() = formatValue(selectorValues[SELECTED_INDEX])

  /**
   * Refills the array and the text cache, then requests a new layout and a redraw.
   */
  fun setFormatter(formatter: ValueFormatter) {
    rebuildSelectorValues()
    requestLayout()
    invalidate()
  }

  /**
   * Set the widest string to be drawn for all values in the picker. This is used to calculate its
   * maximum width.
   */
  fun setWidestFormattedValue(widestValue: String?) {
    // Null hands width control back to updateMaxWidth.
    if (widestValue == null) {
      autoMaxWidth = true
      updateMaxWidth()
      return
    }

    autoMaxWidth = false

    // Width is the text width plus horizontal padding, never below the suggested minimum. For
    // example, 60px of text with 8px padding on each side gives 76.
    val maxTextWidth = textPaint.measureText(widestValue).toInt()
    val paddedTextWidth = maxTextWidth + paddingLeft
    val newMaxWidth = max(paddedTextWidth + paddingRight, suggestedMinimumWidth)
    // Layout and redraw are requested only when the width actually changes.
    if (maxWidth != newMaxWidth) {
      maxWidth = newMaxWidth
      requestLayout()
      invalidate()
    }
  }

  /**
   * The five values shown from top to bottom, with the selected value in the middle slot (index
   * 2); onDraw draws them in this order.
   */
  private val selectorValues = IntArray(WRAPPED_SELECTOR_WHEEL_ITEM_COUNT)
  /**
   * Text cache keyed by value. rebuildSelectorValues clears it, formatValue fills it, and onDraw
   * only reads from it.
   */
  private val formattedValues = SparseArray<String>()

  private fun formatValue(value: Int): String {
    // Cached text is reused; otherwise the value is formatted in the default locale and stored.
    formattedValues.get(value)?.let { return it }
    // Out-of-range values become empty strings, so slots beyond the limits of a non-wrapping range
    // draw blank. With min 0 and value 0, the five slots read "", "", "0", "1", "2".
    return (if (value in minValue..maxValue) "%d".format(Locale.getDefault(), value) else "")
        .also { formattedValues.put(value, it) }
  }

  /**
   * Set in updateWrapping; true only when wrapping is requested and the range spans at least six
   * values.
   */
  private var wrapActive = false

  /**
   * Divider edges in view pixels, set in onLayout. Touches between them can click the selected
   * value, and touches outside them start a tap toward that edge.
   */
  @JvmField internal var dividerBottom = 0
  @JvmField internal var dividerTop = 0

  /**
   * Runs the snap animations from snapToNearestItem; when one finishes, computeScroll does not
   * snap again.
   */
  private val decelerateScroller: Scroller = Scroller(context, DecelerateInterpolator(2.5f))
  /**
   * Runs flings and one-item steps; when one finishes, computeScroll snaps to the nearest row and
   * goes idle.
   */
  private val scroller: Scroller = Scroller(context, null, true)

  private val minFlingVelocity: Int = ViewConfiguration.get(context).scaledMinimumFlingVelocity
  /**
   * The platform's maximum fling speed divided by 8 caps the velocity used for flings.
   */
  private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity / FLING_VELOCITY_DIVISOR

  private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

  /**
   * Y of the last ACTION_DOWN, compared with touchSlop to tell taps from drags.
   */
  private var downY = 0f
  /**
   * Y of the previous touch event, used to compute incremental drag deltas.
   */
  private var lastTouchY = 0f
  @JvmField internal var pendingInvalidate = false
  @JvmField internal var pendingRelayout = false
  private var scrollState = SCROLL_STATE_IDLE
  /**
   * Set on a down inside the divider band while no scroller is running; an up within touch slop
   * then calls performClick.
   */
  private var pendingClick = false
  /**
   * Key code of the D-pad key whose down was consumed, so that its matching up is consumed too.
   */
  private var heldKeyCode = NO_KEY

  /**
   * Current baseline of the first drawn item, in pixels.
   */
  private var scrollOffset = 0

  /**
   * The baseline of the first drawn item when the selected value rests in the middle.
   */
  private var baseOffset: Int = Integer.MIN_VALUE

  /**
   * The last Y position reported by the active scroller.
   */
  private var lastScrollY = 0

  // Fields required for velocity tracker
  private var velocityTracker: VelocityTracker? = null

  /**
   * Scroll offset
   */
  override fun computeVerticalScrollOffset() = scrollOffset

  /**
   * Scroll range. Item height multiplied by quantity of items
   */
  override fun computeVerticalScrollRange() = (maxValue - minValue + 1) * itemHeight

  /**
   * Scroll extent. Length of viewport in pixels.
   */
  override fun computeVerticalScrollExtent() = height

  /**
   * Top fading edge strength
   */
  override fun getTopFadingEdgeStrength() = FADING_EDGE_STRENGTH

  /**
   * Bottom fading edge strength
   */
  override fun getBottomFadingEdgeStrength() = FADING_EDGE_STRENGTH

  init {
      // ViewGroups skip onDraw by default; this turns drawing back on for the wheel.
      setWillNotDraw(false)

      isFocusable = true
      isFocusableInTouchMode = true

      // The paint is set up here, after the first init block has read textSize and textColor.
      textPaint.textSize = textSize.toFloat()
      textPaint.typeface = CacheIndexReader.resolveTypeface(context, Weight.MEDIUM, null)
      textPaint.color = textColor
  }

  private fun updateWrapping() {
    // For example, min 0 with max 4 never wraps (4 < 5), while min 0 with max 5 wraps if wrapping
    // is requested.
    wrapActive = wrapSelectorWheel && maxValue - minValue >= WRAPPED_SELECTOR_WHEEL_ITEM_COUNT
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Stops the tap handler when the view leaves the window.
    cancelPendingTap()
  }

  override fun onDraw(canvas: Canvas) {
    var x = 0f
    // Only x and the alignment depend on gravity; an unknown gravity keeps x at 0 and the paint's
    // previous alignment.
    when (textGravity) {
      TEXT_GRAVITY_LEFT -> {
        textPaint.textAlign = Paint.Align.LEFT
      }
      TEXT_GRAVITY_X_CENTER -> {
        x = width / 2f
        textPaint.textAlign = Paint.Align.CENTER
      }
      TEXT_GRAVITY_RIGHT -> {
        x = width.toFloat()
        textPaint.textAlign = Paint.Align.RIGHT
      }
    }

    // The first row's baseline is scrollOffset, and each following row is itemHeight lower, so
    // changing scrollOffset moves all five rows together.
    var y = scrollOffset.toFloat()
    selectorValues.indices.forEach { i ->
      val value = selectorValues[i]
      val valueString = formattedValues.get(value)
      // The colour is reset for every row because the middle row uses its own colour.
      textPaint.color = if (i == SELECTED_INDEX) selectedTextColor else textColor

      canvas.drawText(valueString, x, y, textPaint)

      y += itemHeight
    }

    // Both dividers are drawn with the same drawable by moving its bounds between the two draws.
    divider?.let {
      // Draw the upper divider
      it.setBounds(0, dividerTop, right, dividerTop + dividerHeight)
      it.draw(canvas)

      // Draw the lower divider
      it.setBounds(0, dividerBottom - dividerHeight, right, dividerBottom)
      it.draw(canvas)
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val desiredWidth = maxWidth
    // The height fits all five rows plus vertical padding; 24px rows with 4px padding top and
    // bottom give 128.
    val desiredHeight = itemHeight * selectorValues.size + paddingTop + paddingBottom

    // AT_MOST and UNSPECIFIED specs become EXACTLY at the desired size (capped by the AT_MOST
    // size) before the framework measures.
    super.onMeasure(
        resolveMeasureSpec(widthMeasureSpec, desiredWidth),
        resolveMeasureSpec(heightMeasureSpec, desiredHeight)
    )

    // The result is then raised to the suggested minimum size if that is larger, while still
    // respecting the parent's spec.
    val suggestedWidth = suggestedMinimumWidth
    val currentWidth = measuredWidth
    val finalWidth = if (suggestedWidth != NO_WIDTH) {
      View.resolveSizeAndState(max(suggestedWidth, currentWidth), widthMeasureSpec, 0)
    } else currentWidth

    val suggestedHeight = suggestedMinimumHeight
    val currentHeight = measuredHeight
    val finalHeight = if (suggestedHeight != NO_WIDTH) {
      View.resolveSizeAndState(max(suggestedHeight, currentHeight), heightMeasureSpec, 0)
    } else currentHeight

    setMeasuredDimension(finalWidth, finalHeight)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    // Only a changed frame recomputes the baseline and the dividers, and this also resets the
    // scroll position to rest on the current value.
    if (changed) {
      rebuildSelectorValues()

      val visibleItemCount = 5

      // calculate the baseline of the centered item
      val visibleHeight = this.bottom - this.top
      // Subtracting the negative ascent and the descent from the text row's top gives the
      // baseline. With a 200px height, 40px text, ascent -37 and descent 10: y = 80 and anchorY =
      // 107.
      val y = (visibleHeight - textSize) / 2
      // baseOffset then moves up two rows, so the middle of the five rows lands on anchorY; with
      // 48px rows that gives 107 - 96 = 11.
      val anchorY = (y - textPaint.ascent() - textPaint.descent()).toInt()

      // base offset
      baseOffset = anchorY - itemHeight * (visibleItemCount / 2)

      // Initialize the scroll offset relative the current value
      scrollOffset = baseOffset

      // initialize the fading edge and divider params
      setVerticalFadingEdgeEnabled(true)
      // The fading edges are half the item gap tall.
      setFadingEdgeLength(selectionItemGap / 2)

      // the dividers enclose the selected item and the distance between them
      dividerTop = (height - itemHeight - selectionDividersDistance) / 2 - dividerHeight
      // With a 240px height, 48px rows, a distance of 0 and 2px dividers: dividerTop = 94 and
      // dividerBottom = 146, leaving the band from 96 to 144 for the selected row.
      dividerBottom = dividerHeight * 2 + dividerTop + itemHeight + selectionDividersDistance
    }
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    if (!isEnabled) return false

    // Every ACTION_DOWN is claimed while the view is enabled, so the rest of the gesture reaches
    // onTouchEvent.
    return when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        // A new touch first stops any pending tap or hold left from the previous gesture.
        cancelPendingTap()

        downY = event.y
        lastTouchY = downY
        pendingClick = false

        // Touches outside the divider band schedule a click-state run of the tap handler after the
        // system tap timeout, but only while the wheel is idle. A move past touch slop or an up
        // cancels it.
        when {
          // If the touch is above the top divider, post a tap toward the top edge
          // after the tap timeout.
          downY < dividerTop -> {
            if (scrollState == SCROLL_STATE_IDLE) {
              tapHandler.stopScrolling()
              tapHandler.state = STATE_CLICK
              tapHandler.direction = DIRECTION_TOP_EDGE
              tapHandler.picker.postDelayed(tapHandler, ViewConfiguration.getTapTimeout().toLong())
            }
          }
          // If the touch is below the bottom divider, post a tap toward the bottom edge
          // after the tap timeout.
          downY > dividerBottom -> {
            if (scrollState == SCROLL_STATE_IDLE) {
              tapHandler.stopScrolling()
              tapHandler.state = STATE_CLICK
              tapHandler.direction = DIRECTION_BOTTOM_EDGE
              tapHandler.picker.postDelayed(tapHandler, ViewConfiguration.getTapTimeout().toLong())
            }
          }
        }

        // Keeps ancestors, such as scrolling containers, from taking over the gesture.
        parent.requestDisallowInterceptTouchEvent(true)

        when {
          // A touch during a fling or a step stops it and resets the state to idle; such a touch
          // never becomes a click.
          !scroller.isFinished -> {
            scroller.forceFinished(true)
            decelerateScroller.forceFinished(true)
            setScrollState(SCROLL_STATE_IDLE)
            true
          }
          // A touch during a snap stops it as well, but leaves the scroll state unchanged.
          !decelerateScroller.isFinished -> {
            scroller.forceFinished(true)
            decelerateScroller.forceFinished(true)
            true
          }
          else -> {
            // Only a touch inside the band on an idle wheel can produce a click.
            if (downY <= dividerBottom && downY >= dividerTop) {
              pendingClick = true
            }
            true
          }
        }
      }
      MotionEvent.ACTION_UP -> false
      else -> false
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (!isEnabled) return false

    // The tracker lives from the first touch event until the up that recycles it.
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain()
    }
    velocityTracker!!.addMovement(event)

    return when (event.actionMasked) {
      MotionEvent.ACTION_UP -> {
        tapHandler.stopScrolling()
        val tapView = tapHandler.picker
        val initialVelocity = velocityTracker!!.let {
          // Velocity is in pixels per second (1000 ms units), capped at maxFlingVelocity.
          it.computeCurrentVelocity(INSTANT_VELOCITY_DURATION, maxFlingVelocity.toFloat())
          it.yVelocity.toInt()
        }
        when {
          // Anything faster than the platform minimum is a fling; anything slower is handled as a
          // tap or a slow drag release.
          abs(initialVelocity) > minFlingVelocity -> {
            // Reset so that computeScroll takes the fling's start Y as its first reference.
            lastScrollY = 0

            scroller.run {
              when {
                // Downward flings start at 0 and grow, while upward ones start at Int.MAX_VALUE
                // and shrink. This keeps currY inside 0..Int.MAX_VALUE, and the deltas passed to
                // scrollBy keep the fling's sign.
                initialVelocity > 0 -> {
                  fling(0, 0, 0, initialVelocity, 0, 0, 0, Int.MAX_VALUE)
                }
                else -> {
                  fling(0, Int.MAX_VALUE, 0, initialVelocity, 0, 0, 0, Int.MAX_VALUE)
                }
              }
            }

            invalidate()
            setScrollState(SCROLL_STATE_FLING)
          }
          else -> {
            val currentEventY = event.y.toInt()
            // Within touch slop, the release is either a click inside the band or a step toward
            // the touched side.
            if (abs(currentEventY - downY).toInt() <= touchSlop) {
              when {
                pendingClick -> {
                  pendingClick = false
                  performClick()
                }
                else -> {
                  // This is the row index under the finger minus the middle index, with padding
                  // not subtracted. With 48px rows, a tap at y = 130 gives 2 - 2 = 0 (no step), y
                  // = 200 gives 2 (step down), and y = 30 gives -2 (step up).
                  val deltaMove = currentEventY / itemHeight - 2
                  when {
                    deltaMove > 0 -> {
                      // Stepping down moves the content up one row, which shows the next larger
                      // value; then a hold-state run of the tap handler is posted toward the
                      // bottom edge.
                      scrollByOneItem(down = true)

                      tapHandler.stopScrolling()
                      tapHandler.state = STATE_HOLD
                      tapHandler.direction = DIRECTION_BOTTOM_EDGE
                      tapView.post(tapHandler)
                    }
                    // The mirror case steps one row toward smaller values and posts a hold run
                    // toward the top edge.
                    deltaMove < 0 -> {
                      scrollByOneItem(down = false)

                      tapHandler.stopScrolling()
                      tapHandler.state = STATE_HOLD
                      tapHandler.direction = DIRECTION_TOP_EDGE
                      tapView.post(tapHandler)
                    }
                  }
                }
              }
            } else {
              // A slow drag release eases the wheel onto the nearest row.
              snapToNearestItem()
            }

            setScrollState(SCROLL_STATE_IDLE)
          }
        }
        // The tracker is recycled on every up, so the next gesture obtains a fresh one.
        velocityTracker?.recycle()
        velocityTracker = null

        true
      }
      MotionEvent.ACTION_MOVE -> {
        val currentEventY = event.y

        when (scrollState) {
          // Once scrolling, each move applies the distance since the previous event.
          SCROLL_STATE_TOUCH_SCROLL -> {
            // Keep up with the touch.
            scrollBy(0, (currentEventY - lastTouchY).toInt())
            invalidate()
          }
          else -> {
            // Before that, moving past touch slop from the down point cancels the pending tap and
            // starts scrolling; the move that crosses the slop is not applied.
            if (abs(currentEventY - downY).toInt() > touchSlop) {
              cancelPendingTap()
              setScrollState(SCROLL_STATE_TOUCH_SCROLL)
            }
          }
        }
        // Updated on every move, so the first scrolling move applies only the distance since this
        // event.
        lastTouchY = currentEventY

        true
      }
      else -> true
    }
  }

  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    // Pending taps are cancelled before the view handles an up or a cancel, so a hold run posted
    // by onTouchEvent for that same up is kept.
    when (event.action and MotionEvent.ACTION_MASK) {
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> cancelPendingTap()
    }
    return super.dispatchTouchEvent(event)
  }

  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    return when (val keyCode = event.keyCode) {
      // Enter and D-pad centre stop any pending tap and then get default handling.
      KEYCODE_DPAD_CENTER, KEYCODE_ENTER -> {
        cancelPendingTap()
        super.dispatchKeyEvent(event)
      }
      KEYCODE_DPAD_DOWN, KEYCODE_DPAD_UP -> when (event.action) {
        KeyEvent.ACTION_DOWN -> {
          // The key is consumed only if the wheel can move that way: always when wrapping,
          // otherwise while the value is below maxValue for down or above minValue for up. At a
          // limit, the key falls through to default handling.
          if (wrapActive || when (keyCode) {
                KEYCODE_DPAD_DOWN -> value < maxValue
                else -> value > minValue
              }
          ) {
            requestFocus()
            heldKeyCode = keyCode
            cancelPendingTap()
            // A new step starts only after the previous step's scroller has finished, so
            // auto-repeated key downs do not pile up.
            if (scroller.isFinished) {
              scrollByOneItem(keyCode == KEYCODE_DPAD_DOWN)
            }
            return true
          }

          super.dispatchKeyEvent(event)
        }
        KeyEvent.ACTION_UP -> {
          // Only the up of the key whose down was consumed is consumed.
          if (heldKeyCode == keyCode) {
            heldKeyCode = NO_KEY
            return true
          }

          super.dispatchKeyEvent(event)
        }
        else -> super.dispatchKeyEvent(event)
      }
      else -> super.dispatchKeyEvent(event)
    }
  }

  override fun computeScroll() {
    // Prefers the fling and step scroller, then the snap scroller, and returns when neither is
    // running.
    val scroller = this@NohoNumberPicker.scroller
      .takeUnless { it.isFinished }
      ?: this@NohoNumberPicker.decelerateScroller
        .takeUnless { it.isFinished }
      ?: return
    scroller.computeScrollOffset()
    val currentScrollerY = scroller.currY
    // A zero means a new animation has started, so its start Y becomes the reference for the first
    // delta.
    if (lastScrollY == 0) {
      lastScrollY = scroller.startY
    }
    // Applies only the change since the last frame, so scrollBy receives incremental pixels.
    scrollBy(0, currentScrollerY - lastScrollY)
    lastScrollY = currentScrollerY
    when {
      // After a fling or step ends, the wheel snaps and goes idle. A finished snap stops here, so
      // snaps never chain.
      scroller.isFinished -> {
        if (scroller === this@NohoNumberPicker.scroller) {
          snapToNearestItem()
          setScrollState(SCROLL_STATE_IDLE)
        }
      }
      else -> invalidate()
    }
  }

  /**
   * Both scrollers are stopped and the offset jumps to where they would have ended, aligned to a
   * row. Then a 300ms scroll of exactly one row starts from 0.
   */
  private fun scrollByOneItem(down: Boolean) {
    scroller.let {
      // The snap scroller is only snapped when snapping the main scroller made no adjustment.
      if (!snapScroller(it)) {
        snapScroller(decelerateScroller)
      }
      lastScrollY = 0
      val scrollY = itemHeight
      when (down) {
        // A negative distance moves the content up, so scrollBy advances to larger values.
        true -> it.startScroll(0, 0, 0, -scrollY, 300)
        else -> it.startScroll(0, 0, 0, scrollY, 300)
      }
    }
    setScrollState(SCROLL_STATE_TOUCH_SCROLL)
    invalidate()
  }

  /**
   * @return whether it is necessary to adjust positioning
   */
  private fun snapScroller(s: Scroller): Boolean {
    // Stops the scroller and, when a row correction is needed, applies its remaining distance plus
    // that correction at once; returns whether it did.
    s.forceFinished(true)
    val distanceTillFinal = s.finalY - s.currY
    val newScrollOffset = scrollOffset + distanceTillFinal
    // The correction is folded into at most half a row: with 40px rows, 30 becomes -10 and -25
    // becomes 15.
    var deltaToSnappedPosition = baseOffset - newScrollOffset % itemHeight
    if (deltaToSnappedPosition != 0) {
      if (abs(deltaToSnappedPosition) > itemHeight / 2) {
        deltaToSnappedPosition += if (deltaToSnappedPosition > 0) {
          -itemHeight
        } else {
          itemHeight
        }
      }

      scrollBy(0, distanceTillFinal + deltaToSnappedPosition)

      return true
    }
    return false
  }

  private fun snapToNearestItem() {
    // Distance from the resting baseline; zero means the wheel is already aligned and no animation
    // starts.
    val snapDelta = baseOffset - scrollOffset
    if (snapDelta != 0) {
      lastScrollY = 0

      // Moves at most half a row, to the closest row: with 40px rows, 30 becomes -10 and 15 stays
      // 15, animated over 800ms on the snap scroller.
      snapDelta.let { primaryDelta ->
        decelerateScroller.startScroll(0, 0, 0, primaryDelta.takeIf { abs(it) <= itemHeight / 2 } ?:
        primaryDelta + if (primaryDelta > 0) -itemHeight else itemHeight, SNAP_SCROLL_DURATION)
      }

      invalidate()
    }
  }

  override fun scrollBy(x: Int, y: Int) {
    // A positive y moves rows down, toward smaller values; a negative y moves them up.
    scrollOffset += y

    val selectorValues = selectorValues

    when {
      // Without wrapping, dragging past the first or last value stops at the resting baseline.
      !wrapActive && y > 0 && selectorValues[SELECTED_INDEX] <= minValue -> {
        scrollOffset = min(scrollOffset, baseOffset)
        return
      }
      !wrapActive && y < 0 && selectorValues[SELECTED_INDEX] >= maxValue -> {
        scrollOffset = max(scrollOffset, baseOffset)
        return
      }
    }

    // Each time the rows sit more than the item gap below rest, one row height is taken back and
    // the values shift down one slot. The new top value is one less than its neighbour, wrapping
    // to maxValue below minValue.
    while (scrollOffset - baseOffset > selectionItemGap) {
      scrollOffset -= itemHeight

      System.arraycopy(selectorValues, 0, selectorValues, 1, selectorValues.size - 1)
      when (wrapActive) {
        true -> if (selectorValues[1] - 1 < minValue) maxValue else selectorValues[1] - 1
        else -> selectorValues[1] - 1
      }.also { selectorValues[0] = it }
          .also { formatValue(it) }

      // Assigning value runs its setter, which rebuilds the array around the new middle value and
      // clears the text cache.
      value = selectorValues[SELECTED_INDEX]

      // Reaching minValue inside the loop clamps the offset, so the loop ends there.
      if (!wrapActive && selectorValues[SELECTED_INDEX] <= minValue) {
        scrollOffset = min(scrollOffset, baseOffset)
      }
    }

    // The mirror case: when the rows sit more than the gap above rest, the values shift up. The
    // new bottom value is one more than its neighbour, wrapping to minValue above maxValue.
    while (scrollOffset - baseOffset < -selectionItemGap) {
      scrollOffset += itemHeight

      System.arraycopy(selectorValues, 1, selectorValues, 0, selectorValues.size - 1)
      when (wrapActive) {
        true -> if (selectorValues[selectorValues.size - 2] + 1 > maxValue) minValue else selectorValues[selectorValues.size - 2] + 1
        else -> selectorValues[selectorValues.size - 2] + 1
      }.also { selectorValues[selectorValues.size - 1] = it }
          .also { formatValue(it) }

      value = selectorValues[SELECTED_INDEX]

      // Reaching maxValue clamps the offset, so the loop ends there.
      if (!wrapActive && selectorValues[SELECTED_INDEX] >= maxValue) {
        scrollOffset = max(scrollOffset, baseOffset)
      }
    }
  }

  /**
   * The single entry point used on new touches, ups, cancels, key presses and detach.
   */
  private fun cancelPendingTap() {
    tapHandler.stopScrolling()
  }

  private fun rebuildSelectorValues() {
    // Clears the whole cache, then fills the five slots from value - 2 to value + 2, formatting
    // each one. With min 0, max 9, wrapping on and value 0, the slots are 8, 9, 0, 1, 2.
    formattedValues.clear()
    value.also { currentValue ->
      selectorValues.indices.forEach { i ->
        (currentValue + i - SELECTED_INDEX)
            .let { if (wrapActive) wrapValue(it) else it }
            .also { selectorValues[i] = it }
            .also { formatValue(it) }
      }
    }
    // Re-measures the width in auto mode now that the cache has been refilled.
    updateMaxWidth()
  }

  private fun wrapValue(value: Int) = when {
    // Wraps by the range width: with min 0 and max 9, 10 becomes 0 + 1 - 1 = 0, and -1 becomes 9 -
    // 1 + 1 = 9.
    value > maxValue -> minValue + (value - maxValue) % (maxValue - minValue) - 1
    value < minValue -> maxValue - (minValue - value) % (maxValue - minValue) + 1
    else -> value
  }

  private fun setScrollState(scrollState: Int) {
    if (this.scrollState == scrollState) {
      return
    }
    this.scrollState = scrollState
  }

  private fun updateMaxWidth() {
    // Measures every value in the range, so the cost grows with the range size; it also fills the
    // text cache as it goes.
    if (autoMaxWidth) {
      var maxTextWidth = 0
      for (candidate in minValue..maxValue) {
        maxTextWidth = max(maxTextWidth, textPaint.measureText(formatValue(candidate)).toInt())
      }
      val paddedTextWidth = maxTextWidth + paddingLeft
      // Uses the same padding and minimum rule as setWidestFormattedValue, and requests layout
      // only when the width changes.
      val newMaxWidth = max(paddedTextWidth + paddingRight, suggestedMinimumWidth)
      if (maxWidth != newMaxWidth) {
        maxWidth = newMaxWidth
        requestLayout()
        invalidate()
      }
    }
  }

  // The listener is accepted but not kept.
  fun setOnValueChangedListener(onValueChangedListener: ValueChangedListener) {
  }

  // The listener is accepted but not kept.
  fun setOnScrollListener(onScrollListener: ScrollListener2) {
  }

  companion object {
    /**
     * NO_WIDTH marks an unset width or size, and NO_KEY marks that no key is held.
     */
    private const val NO_WIDTH = -1
    private const val NO_KEY = -1
    private const val BLACK_COLOR = -0x1000000
    /**
     * The coefficient by which to adjust (divide) the max fling velocity.
     */
    private const val FLING_VELOCITY_DIVISOR = 8
    /**
     * The default text size, in sp.
     */
    private const val DEFAULT_TEXT_SIZE = 16
    /**
     * The number of items to show in the selector wheel.
     */
    private const val WRAPPED_SELECTOR_WHEEL_ITEM_COUNT = 5
    /**
     * The index of the middle selector item.
     */
    private const val SELECTED_INDEX = WRAPPED_SELECTOR_WHEEL_ITEM_COUNT / 2
    /**
     * The default height of the divider.
     */
    private const val DEFAULT_SELECTION_DIVIDER_HEIGHT = 2
    /**
     * The default strength of fading edge.
     */
    private const val FADING_EDGE_STRENGTH = 0.9f
    /**
     * The default unscaled distance between the selection dividers.
     */
    private const val DEFAULT_SELECTION_DIVIDERS_DISTANCE = 0
    /**
     * The duration of the snap scroll, in milliseconds.
     */
    private const val SNAP_SCROLL_DURATION = 800
    /**
     * The units, in milliseconds, for the velocity computation.
     */
    private const val INSTANT_VELOCITY_DURATION = 1000

    /**
     * The text gravities.
     */
    private const val TEXT_GRAVITY_X_CENTER = 1
    private const val TEXT_GRAVITY_LEFT = 0
    private const val TEXT_GRAVITY_RIGHT = 2

    /**
     * The scroll states.
     */
    private const val SCROLL_STATE_IDLE = 0
    private const val SCROLL_STATE_TOUCH_SCROLL = 1
    private const val SCROLL_STATE_FLING = 2

    /**
     * The tap states and directions handed to the tap handler.
     */
    private const val STATE_CLICK: Byte = 1
    /**
     * Byte values handed to the tap handler through its state and direction fields.
     */
    private const val STATE_HOLD: Byte = 2
    private const val DIRECTION_BOTTOM_EDGE: Byte = 1
    private const val DIRECTION_TOP_EDGE: Byte = 2
  }

  private fun resolveMeasureSpec(measureSpec: Int, maxSize: Int): Int {
    // NO_WIDTH leaves the spec untouched. Otherwise AT_MOST becomes EXACTLY at the smaller of the
    // two sizes, UNSPECIFIED becomes EXACTLY at maxSize, and EXACTLY is kept; for example, AT_MOST
    // 300 with maxSize 120 gives EXACTLY 120.
    if (maxSize != NO_WIDTH) {
      val size = View.MeasureSpec.getSize(measureSpec)
      when (val mode = View.MeasureSpec.getMode(measureSpec)) {
        View.MeasureSpec.AT_MOST ->
          return View.MeasureSpec.makeMeasureSpec(min(size, maxSize), View.MeasureSpec.EXACTLY)
        View.MeasureSpec.UNSPECIFIED ->
          return View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.EXACTLY)
        View.MeasureSpec.EXACTLY -> {}
        else -> throw IllegalArgumentException("Unknown measure mode: $mode")
      }
    }
    return measureSpec
  }
}
