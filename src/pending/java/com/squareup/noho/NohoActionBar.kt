/*
 * Builds a top bar from an inflated layout holding an up button, spacer, title, action button and
 * action icon, and draws edge borders for the bar and for the up button. The views are looked up
 * once in init and kept in lateinit fields, which the config setter later resets. An
 * EdgeBorderDrawer built from styled attributes paints the bar's edge in onDraw. dispatchDraw
 * paints the same edges around the up button after the children are drawn, in host coordinates.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.findViewOrNull
import com.squareup.util.setVisibleOrGone
import unnamed.ConsumingLongClickListener
import unnamed.EdgeBorderDrawer
import unnamed.Logger6
import unnamed.Preconditions2
import unnamed.TopAppBarConfig

/**
 * Top Bars display a [title], and possibly an [actionButton], [actionIcon],
 * and [upButton].
 */
public open class NohoActionBar(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, R.attr.nohoActionBarStyle) {

  private val rect = Rect()

  private lateinit var upButton: ImageView
  private lateinit var spacer: Space
  private lateinit var title: TextView
  private lateinit var actionButton: NohoButton
  private lateinit var actionIcon: ImageView
  private val edgeDrawer: EdgeBorderDrawer

  /**
   * The initial value is stored without running this setter, which needs the views found in init.
   * Each later assignment resets the title to one empty start-aligned line, shows the spacer and
   * hides the up button, action button and action icon. Layout is requested only when not already
   * inside a layout pass.
   */
  public var config: TopAppBarConfig = TopAppBarConfig()
    set(config) {
      field = config

      title.text = null
      title.maxLines = 1
      title.gravity = Gravity.START or Gravity.CENTER_VERTICAL
      spacer.setVisibleOrGone(true)
      upButton.visibility = GONE
      actionButton.visibility = GONE
      actionIcon.visibility = GONE

      if (!isInLayout) {
        requestLayout()
      }
    }

  init {
    View.inflate(context, R.layout.noho_action_bar_contents, this)

    upButton = findViewOrNull<ImageView>(R.id.up_button)!!
    spacer = findViewById<Space>(R.id.spacer)
    title = findViewOrNull<TextView>(R.id.title)!!
    actionButton = findViewOrNull<NohoButton>(R.id.action_button)!!
    actionIcon = findViewOrNull<ImageView>(R.id.action_icon)!!
    upButton.setOnLongClickListener(ConsumingLongClickListener())
    actionIcon.setOnLongClickListener(ConsumingLongClickListener())

    val typedArray = context.obtainStyledAttributes(
      attrs, R.styleable.NohoActionBar, R.attr.nohoActionBarStyle, R.style.Widget_Noho_TopBar
    )
    try {
      // A missing sqEdgeWidth yields -1 and a missing sqEdgeColor yields white, after the
      // nohoActionBarStyle attribute and the Widget_Noho_TopBar style have been consulted.
      val borderWidth = typedArray.getDimensionPixelSize(R.styleable.NohoActionBar_sqEdgeWidth, -1)
      val borderColor = typedArray.getColor(R.styleable.NohoActionBar_sqEdgeColor, Color.WHITE)
      edgeDrawer = EdgeBorderDrawer(this, borderWidth, borderColor).apply {
        // Bottom edge only.
        edgeFlags = 8
      }
    } finally {
      // Recycled in finally so the TypedArray is released even if building the drawer throws.
      typedArray.recycle()
    }
  }

  override fun dispatchDraw(canvas: Canvas) {
    // Children are drawn first so the edges painted below land on top of them.
    super.dispatchDraw(canvas)
    var v: View = upButton
    val paint = edgeDrawer.paint
    val viewRoot = edgeDrawer.view
    // Edges around the button are drawn only when the drawer's host is not the button itself, is a
    // ViewGroup, and the button is visible.
    if (v === viewRoot) {
      Logger6.error("It's gonna look bad, call `drawEdges()` instead!")
      return
    }

    if (viewRoot !is ViewGroup) {
      Preconditions2.failCheck("hostView must be a ViewGroup if it allegedly has children.")
      return
    }

    // Bail early if v is hidden
    if (v.visibility != VISIBLE) {
      return
    }

    // Sum up the bounds of the up button relative to the host view.
    var left = 0
    // Each loop adds the button's coordinate plus translation, then climbs parents until the next
    // one is edgeDrawer.view, so the host must be an ancestor of the button; for example, a button
    // at left 16 inside a child at left 8 gives left 24.
    do {
      left += (v.left + v.translationX).toInt()
      v = v.parent as View
    } while (viewRoot !== v)

    v = upButton
    var top = 0
    do {
      top += (v.top + v.translationY).toInt()
      v = v.parent as View
    } while (viewRoot !== v)

    v = upButton
    var right = 0
    do {
      right += (v.right + v.translationX).toInt()
      v = v.parent as View
    } while (viewRoot !== v)

    v = upButton
    var bottom = 0
    do {
      bottom += (v.bottom + v.translationY).toInt()
      v = v.parent as View
    } while (viewRoot !== v)

    // Edge flags: 1 left, 2 top, 4 right, 8 bottom.
    if (edgeDrawer.edgeFlags and 1 != 0) {
      canvas.drawRect(
        left.toFloat(),
        top.toFloat(),
        left.toFloat() + edgeDrawer.borderWidth,
        bottom.toFloat(),
        paint
      )
    }
    if (edgeDrawer.edgeFlags and 2 != 0) {
      canvas.drawRect(
        left.toFloat(),
        top.toFloat(),
        right.toFloat(),
        top.toFloat() + edgeDrawer.borderWidth,
        paint
      )
    }
    if (edgeDrawer.edgeFlags and 4 != 0) {
      canvas.drawRect(
        right - edgeDrawer.borderWidth.toFloat(),
        top.toFloat(),
        right.toFloat(),
        bottom.toFloat(),
        paint
      )
    }
    if (edgeDrawer.edgeFlags and 8 != 0) {
      canvas.drawRect(
        left.toFloat(),
        bottom - edgeDrawer.borderWidth.toFloat(),
        right.toFloat(),
        bottom.toFloat(),
        paint
      )
    }
  }

  override fun onDraw(canvas: Canvas) {
    // The bar's own edges are drawn before the superclass and, because onDraw runs before
    // dispatchDraw, beneath the children.
    edgeDrawer.draw(canvas)
    super.onDraw(canvas)
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
