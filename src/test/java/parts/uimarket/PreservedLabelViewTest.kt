/*
 * Measures a view that places a title and a label on one row. The view is built from a Robolectric
 * attribute set with 8px horizontal spacing and 6px vertical spacing. Each test measures at an
 * AT_MOST width with an unspecified height. It then checks whether the view stacked the label and
 * how the measured size adds up from the children plus the spacing.
 */
package parts.uimarket

import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.widgets.PreservedLabelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A title with a label kept whole beside it; with allowMultiLine the label goes under a title too wide for the row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreservedLabelViewTest {
  private fun view(allowMultiLine: Boolean) = PreservedLabelView(
    RuntimeEnvironment.getApplication(),
    Robolectric.buildAttributeSet()
      .addAttribute(R.attr.allowMultiLine, allowMultiLine.toString())
      .addAttribute(R.attr.spacing, "8px")
      .addAttribute(R.attr.verticalSpacing, "6px")
      .build(),
  ).apply {
    // Without children the view inflates its own title and label.
    onFinishInflate()
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    title = "A title much too long to share one row with its label at this width"
    setPreservedLabel("Label")
  }

  /**
   * AT_MOST caps the width but lets the view report less. The unspecified height leaves room for a
   * stacked layout to grow.
   */
  private fun PreservedLabelView.measureAt(width: Int) =
    measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

  @Test
  fun theLabelStaysBesideAFittingTitle() {
    val view = view(allowMultiLine = true)
    // At this width the row fits, so the total is title plus 8 plus label. For example, a 300px
    // title and a 40px label give 348.
    view.measureAt(100_000)
    assertFalse(view.stacked)
    assertEquals(view.titleView.measuredWidth + 8 + view.preservedLabelView.measuredWidth, view.measuredWidth)
  }

  @Test
  fun aTitleTooWideStacksTheLabelUnderItOrIsSqueezed() {
    val label = view(allowMultiLine = true)
    label.measureAt(150)
    assertTrue(label.stacked)
    // The stacked height is title height plus 6px vertical spacing plus label height. Layout is
    // then run so the label's top can be checked against the title's bottom.
    assertEquals(label.titleView.measuredHeight + 6 + label.preservedLabelView.measuredHeight, label.measuredHeight)
    label.layout(0, 0, label.measuredWidth, label.measuredHeight)
    assertEquals(label.titleView.bottom + 6, label.preservedLabelView.top)

    // Without allowMultiLine, the same overflowing title at the same width does not stack.
    val squeezed = view(allowMultiLine = false)
    squeezed.measureAt(150)
    assertFalse(squeezed.stacked)
    // The label keeps its width; the title gets what is left of the row.
    assertTrue(squeezed.titleView.measuredWidth <= 150 - 8 - squeezed.preservedLabelView.measuredWidth)
  }
}
