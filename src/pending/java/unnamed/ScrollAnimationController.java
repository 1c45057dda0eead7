/*
 * Holds snapshot state for a one-dimensional scroll position: offsetAnimatable is the offset,
 * velocityAnimatable the largest allowed offset, lastItemIndex the visible length last passed in,
 * and viewportRect the rectangle kept in view. updateBounds changes these together, scrolling just
 * far enough to bring a moved rectangle into the visible span and then clamping the offset.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.RangesKt;

public final class ScrollAnimationController {
  public final MutableFloatState offsetAnimatable;
  public final MutableFloatState velocityAnimatable;
  public final MutableIntState lastItemIndex;
  public final MutableStateFlow2 flingState;
  public Rect2 viewportRect;
  public long lastSize;
  public static final VariantWrapper DEFAULT_FLING_CONFIG;

  static {
    var decay = new IntWrapper((byte) 13);
    var spring = new FlingSpec((byte) 12);
    var flingConfig = new FlingDecay(decay, (byte) 12);
    TypeIntrinsics.beforeCheckcastToFunctionOfArity(spring, 1);
    DEFAULT_FLING_CONFIG = new VariantWrapper(flingConfig, spring, (byte) 28);
  }

  public ScrollAnimationController(final Orientation orientation, final float velocity) {
    // The starting offset comes from the parameter named velocity.
    MutableFloatState offsetAnim = PrimitiveSnapshotStateKt.mutableFloatStateOf(velocity);
    this.offsetAnimatable = offsetAnim;

    MutableFloatState velocityAnim = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
    this.velocityAnimatable = velocityAnim;

    MutableIntState indexAnim = SnapshotIntStateKt.mutableIntStateOf(0);
    this.lastItemIndex = indexAnim;

    this.viewportRect = Rect2.EMPTY;
    this.lastSize = TextRangeKt.TextRange(0);
    SnapshotMutationPolicy state = SnapshotStateKt.structuralEqualityPolicy();
    var flingState = new MutableStateFlow2(orientation, state);
    this.flingState = flingState;
  }

  // Shifts the offset so that a changed rect stays inside the visible range, then clamps it.
  public final void updateBounds(Orientation orientation, Rect2 newViewportRect, int i, int i2) {
    // f = i2 - i is the upper clamp bound, e.g. 500 - 100 = 400.
    float f = i2 - i;
    this.velocityAnimatable.setValue(f);
    float f2 = newViewportRect.left;
    float f3 = newViewportRect.top;
    Rect2 rect2 = this.viewportRect;
    // Only a moved top-left corner triggers scrolling; a rect that changes only in size leaves the
    // offset alone until the clamp.
    if (f2 != rect2.left || f3 != rect2.top) {
      boolean z =
          orientation == Orientation.Vertical
              ? true
              : false;
      // From here f3 is the leading edge along the orientation (top when vertical, left otherwise)
      // and f4 the trailing edge.
      if (!z) {
        f3 = f2;
      }
      float f4 = z ? newViewportRect.bottom : newViewportRect.right;
      MutableFloatState animatableFloat = this.offsetAnimatable;
      float fH = animatableFloat.getValue();
      float f5 = f4;

      float f6 = i;

      float f7 = fH + f6;
      float shift;
      // The visible span is fH to fH + i. Example with i = 100 and fH = 50: a rect from 200 to 220
      // ends past 150, so shift = 70; a rect from 20 to 40 fits in 100 and starts before 50, so
      // shift = 20 - 50 = -30.
      if (f5 <= f7 && (fH <= f3 || f5 - f3 <= f6)) {
        shift = 0.0f;
        if (fH > f3 && f5 - f3 <= f6) {
          shift = f3 - fH;
        }
      } else {
        shift = f5 - f7;
      }
      animatableFloat.setValue(animatableFloat.getValue() + shift);
      this.viewportRect = newViewportRect;
    }

    MutableFloatState animatableFloat2 = this.offsetAnimatable;
    float fH2 = animatableFloat2.getValue();

    float f8 = (float) 0;

    // coerceIn throws IllegalArgumentException when f is negative, that is when i2 is less than i.
    animatableFloat2.setValue(RangesKt.coerceIn(fH2, f8, f));
    this.lastItemIndex.setValue(i);
  }
}
