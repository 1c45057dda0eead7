/*
 * Lays out two text children, a title with a preserved label to its right. If allowMultiLine is
 * set and the title does not fit beside the label, the label is stacked under the wrapped title
 * instead. onFinishInflate binds the two children, and it must run before measuring or layout,
 * since both use those fields. onMeasure decides the stacked flag that onLayout then reads, so the
 * arrangement always follows the last measure. The setters forward to the children, and those that
 * change text also request a new layout.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.marketfont.MarketFont$Weight;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.mobilepayments.builder.R;

public class PreservedLabelView extends ViewGroup {
  /**
   * Horizontal gap between the title and the label when they sit side by side; it is counted into
   * the measured width. It defaults to the marin_gap_tiny dimension.
   */
  public final int spacing;
  /**
   * Gap between the title and the label when stacked.
   */
  public final int verticalSpacing;
  /**
   * When false, the title is never stacked; it is only squeezed into the width left beside the
   * label.
   */
  public final boolean allowMultiLine;

  /**
   * Written by onMeasure and read by onLayout.
   */
  public boolean stacked;
  public int availableWidth;
  public MarketTextView titleTextView;
  public MarketTextView preservedLabelTextView;

  public PreservedLabelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PreservedLabelView);

    spacing = attributes.getDimensionPixelSize(R.styleable.PreservedLabelView_spacing,
        getResources().getDimensionPixelSize(R.dimen.marin_gap_tiny));
    verticalSpacing = attributes.getDimensionPixelSize(R.styleable.PreservedLabelView_verticalSpacing,
        getResources().getDimensionPixelSize(R.dimen.marin_gap_tiny));
    allowMultiLine = attributes.getBoolean(R.styleable.PreservedLabelView_allowMultiLine,false);
    attributes.recycle();
  }

  @Override public final void onFinishInflate() {
    // With no children given in XML, a default layout is inflated. Either way, child 0 must be the
    // title and child 1 the label, both MarketTextView.
    if (getChildCount() == 0) {
      LayoutInflater.from(getContext()).inflate(R.layout.preserved_label_layout, this, true);
    }
    titleTextView = (MarketTextView) getChildAt(0);
    preservedLabelTextView = (MarketTextView) getChildAt(1);
    super.onFinishInflate();
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    int top;
    int bottom;
    int left;
    int availableHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    int titleTextViewWidth = 0;
    int titleTextViewHeight = 0;

    boolean titleVisibility = titleTextView.getVisibility() != View.GONE;
    if (titleVisibility) {
      titleTextViewHeight = titleTextView.getMeasuredHeight();
      titleTextViewWidth = titleTextView.getMeasuredWidth();
    }
    // Centres the title vertically, rounding half up. Example: availableHeight 50 and a title
    // height of 21 give (29 / 2.0 + 0.5) = 15, plus paddingTop.
    int titleTopMargin = (int) ((availableHeight - titleTextViewHeight) / 2.0 + 0.5);
    titleTopMargin += getPaddingTop();

    if (preservedLabelTextView.getVisibility() != View.GONE) {
      if (stacked) {
        // In stacked mode, the title is top-aligned and the label sits verticalSpacing below it,
        // both at the left padding.
        titleTopMargin = getPaddingTop();
        top = getPaddingTop() + titleTextViewHeight + verticalSpacing;
        bottom = top + preservedLabelTextView.getMeasuredHeight();

        left = getPaddingLeft();
      } else {
        // Side by side, the label is centred vertically on its own and starts after the title's
        // width plus spacing.
        top = (int) ((availableHeight - preservedLabelTextView.getMeasuredHeight()) / 2.0 + 0.5);
        top += getPaddingTop();
        left = this.getPaddingLeft() + titleTextViewWidth + spacing;
        bottom = top + preservedLabelTextView.getMeasuredHeight();
      }
      preservedLabelTextView.layout(left, top, left + preservedLabelTextView.getMeasuredWidth(),
          bottom);
    }
    // A GONE title leaves its width and height at 0, so the label then starts at paddingLeft +
    // spacing.
    if (titleVisibility) {
      titleTextView.layout(getPaddingLeft(), titleTopMargin, getPaddingLeft() + titleTextViewWidth,
          titleTopMargin + titleTextViewHeight);
    }
  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int left = getPaddingLeft();
    int right = getPaddingRight();
    int specSize = MeasureSpec.getSize(widthMeasureSpec);
    // Taken from the spec size whatever the spec mode.
    availableWidth = specSize - left - right;

    // Both children are first measured without limits to get their natural sizes; the label is
    // measured even when GONE.
    preservedLabelTextView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

    int preservedLabelWidth = 0;
    if (preservedLabelTextView.getVisibility() != View.GONE) {
      // The label's width plus the gap, or 0 when the label is GONE.
      preservedLabelWidth = preservedLabelTextView.getMeasuredWidth() + spacing;
    }

    titleTextView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    int height = Math.max(preservedLabelTextView.getMeasuredHeight(),
        titleTextView.getMeasuredHeight());

    int availableWidthHintMinusPreservedLabel = availableWidth - preservedLabelWidth;

    // Example: availableWidth 300 and a label of 80 + 8 leave 212. A title 250 wide stacks if
    // allowMultiLine is set; otherwise it is measured AT_MOST 212.
    stacked = allowMultiLine && titleTextView.getMeasuredWidth() > availableWidthHintMinusPreservedLabel;

    int width;
    if (stacked) {
      titleTextView.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      // The wrapped title's height, so the label laid out under it stays inside the view.
      height = preservedLabelTextView.getMeasuredHeight() + titleTextView.getMeasuredHeight() + verticalSpacing;
      // The wider of the two rows.
      width = Math.max(preservedLabelTextView.getMeasuredWidth(), titleTextView.getMeasuredWidth());
    } else {
      titleTextView.measure(
          MeasureSpec.makeMeasureSpec(availableWidthHintMinusPreservedLabel, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      width = preservedLabelWidth + titleTextView.getMeasuredWidth();
    }

    ViewGroup.LayoutParams params = getLayoutParams();
    // Wrap-content adds horizontal padding to the content width; any other width takes the spec
    // size as it is.
    if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
      width += left + right;
    } else {
      width = MeasureSpec.getSize(widthMeasureSpec);
    }

    height += getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(width, height);
  }
  public CharSequence getPreservedLabel() {
    return preservedLabelTextView.getText();
  }

  public TextView getPreservedLabelView() {
    return preservedLabelTextView;
  }

  /**
   * @see android.widget.TextView#setText(java.lang.CharSequence)
   */
  public void setTitle(CharSequence text) {
    titleTextView.setText(text);
    requestLayout();
  }

  /**
   * @see android.widget.TextView#getText()
   */
  public CharSequence getTitle() {
    return titleTextView.getText();
  }

  public TextView getTitleView() {
    return titleTextView;
  }

  /**
   * @see android.widget.TextView#setText(java.lang.CharSequence)
   */
  public void setPreservedLabel(CharSequence text) {
    // Setting a label always makes it visible, even if it was hidden or GONE.
    if (preservedLabelTextView.getVisibility() != VISIBLE) {
      preservedLabelTextView.setVisibility(VISIBLE);
    }
    preservedLabelTextView.setText(text);
    requestLayout();
  }

  // The following are helpers to proxy some API of TextView

  public void setTextSize(float size) {
    // size is in pixels and applies only to the title.
    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  @Deprecated public void setTextSize(int textSize) {
    // textSize is a dimension resource id, converted to pixels; the label is unchanged.
    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSize));
  }

  public void setTextColor(int color) {
    // Unlike the text size, colour and weight go to both children.
    titleTextView.setTextColor(color);
    preservedLabelTextView.setTextColor(color);
  }

  public void setWeight(MarketFont$Weight weight) {
    titleTextView.setWeight(weight);
    preservedLabelTextView.setWeight(weight);
  }
}
