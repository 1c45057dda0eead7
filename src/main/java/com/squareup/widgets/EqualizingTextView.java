/*
 * Measures text as TextView does, then narrows its width step by step to make the wrapped lines as
 * even in width as it can. This runs only when the width spec is not EXACTLY, the text spans
 * several lines and disableEqualize is false. Each try re-measures through super.onMeasure and
 * scores the resulting Layout with measureLineStats, keeping the width with the lowest amplitude.
 * Limits on extra lines and on the shortest allowed line width end the search. With left gravity,
 * the final measured width is trimmed to the longest line.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.mobilepayments.builder.R;

import unnamed.SpringState;

class EqualizingTextView extends MarketTextView {
  /**
   * The number of lines beyond the first measurement's count that a narrower try may reach before
   * the search stops; read from an integer resource.
   */
  public final int maxAdditionalLines;

  public boolean disableEqualize;

  public EqualizingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources res = context.getResources();
    maxAdditionalLines =
        res.getInteger(R.integer.equalizing_text_view_max_additional_lines);
  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    Layout bestLayout = getLayout();
    final int specMode = MeasureSpec.getMode(widthMeasureSpec);
    // An exact width cannot be narrowed, so the first measurement stands and the left-gravity trim
    // is skipped too.
    if (MeasureSpec.EXACTLY == specMode) return;

    int warpedWidth = getMeasuredWidth();

    // Don't waste time calculating if there's only one line.
    if (!disableEqualize && bestLayout.getLineCount() > 1) {
      final int expectedLineCount = bestLayout.getLineCount() + maxAdditionalLines;

      // Average pixel width of one character, never below 1.
      float target = Math.max(1, getAverageCharLength(getLayout()));

      // Half a character width, at least 1 pixel; for example, a target of 10 gives a step of 5.
      final float step = Math.max(1, target / 2);
      float originalWidth = getMaxLineWidth(bestLayout);

      // Keep lines from getting too short.
      float goalWidth = Math.max(target * 4, originalWidth * 0.75f);

      SpringState bestState = measureLineStats(bestLayout);

      int bestLineCount = bestLayout.getLineCount();
      int bestWidth = warpedWidth;

      int i;
      // At most 20 tries; the loop also ends once amplitude is 0, which means no better layout can
      // be found.
      for (i = 0; i < 20 && bestState.amplitude > 0; i++) {
        // Each try is one step narrower than the previous layout's longest line plus padding.
        // Example: a longest line of 300, padding 8 + 8 and a step of 5 give 311.
        warpedWidth = (int) (getPaddingLeft() + originalWidth + getPaddingRight() - step);
        if (warpedWidth <= 0) break;

        super.onMeasure(MeasureSpec.makeMeasureSpec(warpedWidth, specMode), heightMeasureSpec);
        Layout warpedLayout = getLayout();
        int warpedLineCount = warpedLayout.getLineCount();
        float warpedLongest = getMaxLineWidth(warpedLayout);
        if (warpedLineCount > expectedLineCount) break;
        // If narrowing did not shorten the longest line, later tries would repeat the same layout.
        if (warpedLongest == originalWidth) break;

        // Stop once a line is added and the spread is already small
        // or the lines would get shorter than the goal
        if ((warpedLineCount > bestLineCount)
            && (bestState.damping <= target * 2 || warpedLongest < goalWidth)) {
          break;
        }
        originalWidth = warpedLongest;

        SpringState warpedState = measureLineStats(warpedLayout);
        // Only a strictly lower amplitude replaces the best, so on ties the wider, earlier width
        // is kept.
        if (warpedState.amplitude < bestState.amplitude) {
          bestState = warpedState;
          bestWidth = warpedWidth;
          bestLineCount = warpedLineCount;
        }
      }

      // May still be the first measured width if no try scored better.
      warpedWidth = bestWidth;
    }

    if (MeasureSpec.AT_MOST == specMode) {
      warpedWidth = Math.min(MeasureSpec.getSize(widthMeasureSpec), warpedWidth);
    }

    // Final measure at the chosen width, so getLayout() matches what is drawn.
    super.onMeasure(MeasureSpec.makeMeasureSpec(warpedWidth, specMode), heightMeasureSpec);

    // Removes the slack to the right of the longest line, rounding up so no text is cut.
    if ((getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
      int tweakedWidth = (int) Math.ceil(getMaxLineWidth(getLayout()) + getPaddingLeft() + getPaddingRight());
      setMeasuredDimension(tweakedWidth, getMeasuredHeight());
    }
  }

  /**
   * Sum of all line widths divided by the character count; empty text returns 0. Example: lines of
   * 120 and 80 over 40 characters give 5.
   */
  private float getAverageCharLength(Layout layout) {
    int totalLength = layout.getText().length();
    if (totalLength == 0) return 0;
    float totalWidth = 0;
    for (int i = 0; i < layout.getLineCount(); i++) {
      totalWidth += layout.getLineMax(i);
    }
    return totalWidth / totalLength;
  }

  /**
   * Passes the mean absolute deviation of line widths from their mean first and the max - min
   * spread second. Fewer than two lines give (0, 0). Example: widths 100, 80 and 60 have a mean of
   * 80, deviations 20, 0 and 20, so v is about 13.3 and the spread is 40.
   */
  public static SpringState measureLineStats(Layout layout) {
    final int lineCount = layout.getLineCount();
    if (lineCount < 2) {
      return new SpringState(0, 0);
    }
    float min = layout.getLineMax(0);
    float max = min;
    float avg = 0;
    for (int i = 0; i < lineCount; i++) {
      float width = layout.getLineMax(i);
      avg += width;
      min = Math.min(min, width);
      max = Math.max(max, width);
    }
    avg /= lineCount;
    float v = 0;
    for (int i = 0; i < lineCount; i++) {
      float d = layout.getLineMax(i) - avg;
      v += Math.abs(d);
    }
    v /= lineCount;
    return new SpringState(v, max - min);
  }

  /**
   * Returns 0 for a layout with no lines.
   */
  public static float getMaxLineWidth(Layout layout) {
    float max = 0;
    for (int i = 0; i < layout.getLineCount(); i++) {
      max = Math.max(layout.getLineMax(i), max);
    }
    return max;
  }
}
