/*
 * A button that takes its style from a button-type attribute, can show a second line of sub text,
 * and draws configurable edge borders. The companion picks the style attribute passed to the
 * superclass. Init then reads the type again, applies that type's style through applyStyle, and
 * reads the sub text and two-line flag. subText and twoLines keep each other consistent.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.squareup.marketfont.MarketButton
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.getEnumAttr
import unnamed.EdgeBorderDrawer
import unnamed.ExtraTextAppearanceSpan
import unnamed.SubTextTransformationMethod

/**
 * Styled buttons and edge border configuration.
 */
class NohoButton constructor(
  context: Context,
  attrs: AttributeSet?
) : MarketButton(context, attrs, initialStyleAttr(context, attrs)) {
  private var oneLineMinHeight = 0
  private var twoLineMinHeight = 0
  /**
   * A non-blank value installs a transformation method built from it and forces two-line mode. A
   * null or blank value removes the transformation method but leaves twoLines unchanged.
   */
  var subText: CharSequence? = null
    set(value) {
      if (field != value) {
        field = value
        transformationMethod = if (value.isNullOrBlank()) null else SubTextTransformationMethod(value, this)
        if (!value.isNullOrBlank()) twoLines = true
      }
    }


  /**
   * Sets both minHeight and minimumHeight to the height applyStyle read for this mode. Turning it
   * off clears subText, whose setter leaves twoLines alone, so the two setters do not loop.
   */
  var twoLines: Boolean = false
    set(value) {
      if (field != value) {
        field = value
        minHeight = if (value) twoLineMinHeight else oneLineMinHeight
        minimumHeight = minHeight
        if (!value) subText = null
      }
    }

  private var textAppearance: ExtraTextAppearanceSpan? = null
  private var subTextAppearance: ExtraTextAppearanceSpan? = null
  /**
   * Declared before init because applyStyle, which init calls, writes the border's settings.
   */
  val border: EdgeBorderDrawer = EdgeBorderDrawer(this, 0, 0)

  init {
    val defaultButtonType: NohoButtonType
    var a = context.obtainStyledAttributes(attrs, R.styleable.NohoButton, R.attr.nohoButtonStyle, 0)
    try {
      defaultButtonType = a.getEnumAttr(R.styleable.NohoButton_sqButtonType, NohoButtonType.entries, NohoButtonType.PRIMARY)!!
    } finally {
      a.recycle()
    }

    applyStyle(attrs, defaultButtonType.styleAttr, defaultButtonType.styleRes)

    a = context.obtainStyledAttributes(attrs, R.styleable.NohoButton, defaultButtonType.styleAttr, defaultButtonType.styleRes)
    try {
      subText = a.getString(R.styleable.NohoButton_sqSubText)
      // The default is the current value, so sub text set on the line above keeps two-line mode
      // unless the layout sets sqIsTwoLines to false, which also clears the sub text.
      twoLines = a.getBoolean(R.styleable.NohoButton_sqIsTwoLines, twoLines)
    } finally {
      a.recycle()
    }
  }

  fun applyStyle(attrs: AttributeSet?, styleAttr: Int, styleRes: Int) {
    val a = context.obtainStyledAttributes(attrs, R.styleable.NohoButton, styleAttr, styleRes)
    try {
      oneLineMinHeight = a.getDimensionPixelSize(R.styleable.NohoButton_android_minHeight, 0)
      twoLineMinHeight = a.getDimensionPixelSize(R.styleable.NohoButton_sqMinHeightTwoLines, 0)
      // Uses the current twoLines, so a restyle keeps the present line mode.
      minHeight = if (twoLines) twoLineMinHeight else oneLineMinHeight
      minimumHeight = minHeight

      val textAppearanceId = a.getResourceId(R.styleable.NohoButton_android_textAppearance, 0)
      val textColors = a.getColorStateList(R.styleable.NohoButton_android_textColor)
      textAppearance = ExtraTextAppearanceSpan(context, textAppearanceId, textColors)

      val subTextAppearanceId = a.getResourceId(R.styleable.NohoButton_sqSubTextAppearance, 0)
      val subTextColors = a.getColorStateList(R.styleable.NohoButton_sqSubTextColor)
      subTextAppearance = ExtraTextAppearanceSpan(context, subTextAppearanceId, subTextColors)

      transformationMethod = if (subText.isNullOrBlank()) null else SubTextTransformationMethod(subText!!, this)

      run {
        // sqHideBorder lists the edges to hide; the drawer keeps the edges to draw.
        val hiddenFlags = a.getInt(R.styleable.NohoButton_sqHideBorder, 0)
        // Only the low four bits count; for example, hidden 0b0101 leaves 0b1010 to draw.
        border.edgeFlags = 0xf and hiddenFlags.inv()
        val borderColor = a.getColor(R.styleable.NohoButton_sqEdgeColor, 0)
        border.borderPaint.color = borderColor
        border.borderWidth = a.getDimensionPixelSize(R.styleable.NohoButton_sqEdgeWidth, 0)
      }
      invalidate()
    } finally {
      a.recycle()
    }
  }

  override fun onDraw(canvas: Canvas) {
    // The border is drawn first, so the button's own drawing lands on top of it.
    border.draw(canvas)
    super.onDraw(canvas)
  }

  private companion object {
    /**
     * Returns the style attribute of the type set in attrs or the default style, or
     * nohoButtonStyle when no type is found.
     */
    fun initialStyleAttr(context: Context, attrs: AttributeSet?): Int {
      val a = context.obtainStyledAttributes(
        attrs,
        R.styleable.NohoButton,
        R.attr.nohoButtonStyle,
        R.style.Widget_Noho_PrimaryButton
      )
      val type: NohoButtonType?
      try {
        type = a.getEnumAttr(R.styleable.NohoButton_sqButtonType, NohoButtonType.entries, null)
      } finally {
        a.recycle()
      }
      return type?.styleAttr ?: R.attr.nohoButtonStyle
    }
  }
}
