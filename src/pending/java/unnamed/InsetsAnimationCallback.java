/*
 * Drives inset-linked view steps from window insets animations whose type mask overlaps 519 and
 * ignores all other animations. onPrepare counts the animation as running in every group, and
 * onStart records which sides it moves. onProgress turns the live insets and the animation alpha
 * into a fraction and an alpha for each affected step. onEnd drops the animation and notifies each
 * group whose count reaches zero.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends androidx.core.view.c {
  public final androidx.core.view.insets.a controller;
  /**
   * Maps each animation to its side bitmask from onStart; onProgress skips animations absent here,
   * and onEnd removes them.
   */
  public final HashMap typeMasks;

  public InsetsAnimationCallback(androidx.core.view.insets.a controller) {
    super(0);
    this.typeMasks = new HashMap();
    this.controller = controller;
  }

  @Override
  public final void onEnd(InsetsAnimationCompat animation) {
    ArrayList groups;
    int n;
    groups = this.controller.b;
    n = animation.impl.getTypeMask();
    n = n & 519;
    if(n != 0) {
      typeMasks.remove(animation);
      for(int i = groups.size()-1; i >= 0; i--) {
        AnimationGroup g = (AnimationGroup)groups.get(i);
        n = g.runningCount;
        boolean wasRunning = n > 0;
        n--;
        g.runningCount = n;
        // onAnimationsEnd fires only on the step from a positive count to zero, so a group running
        // two animations is notified after the second one ends.
        if(wasRunning && n == 0) {
          g.onAnimationsEnd();
        }
      }
    }
  }

  @Override
  public final void onPrepare(InsetsAnimationCompat animation) {
    ArrayList groups = this.controller.b;
    int type = animation.impl.getTypeMask();
    if(0 != (type & 519)) {
      int i = groups.size()-1;
      while(i >= 0) {
        AnimationGroup g = (AnimationGroup)groups.get(i);
        g.runningCount++;
        --i;
      }
    }
  }

  @Override
  public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List changes) {
    boolean c;
    int n;
    ArrayList groups = this.controller.b;
    // Holds one alpha per side rather than a rectangle; sides that no current animation moves keep
    // 1.0.
    RectF bounds = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
    int i = changes.size()-1;
    int mask = 0;
    // The loop runs from the last change to the first, so when two animations move the same side,
    // the one at index 0 writes its alpha last and wins.
    while(i >= 0) {
      InsetsAnimationCompat animation = (InsetsAnimationCompat)changes.get(i);
      Integer integer = (Integer)this.typeMasks.get(animation);
      if(integer != null) {
        n = integer;
        float alpha = animation.impl.getAlpha();
        if((n & 1) != 0) {
          bounds.left = alpha;
        }
        if((n & 2) != 0) {
          bounds.top = alpha;
        }
        if((n & 4) != 0) {
          bounds.right = alpha;
        }
        if((n & 8) != 0) {
          bounds.bottom = alpha;
        }
        mask |= n;
      }

      --i;
    }

    Insets union = Insets.b(insets.getInsets(519), insets.getInsets(64));
    int i1 = groups.size()-1;
    while(i1 >= 0) {
      AnimationGroup group = (AnimationGroup)groups.get(i1);
      Insets groupInsets = group.insets;
      ArrayList steps = group.steps;
      int i2 = steps.size()-1;
      while(i2 >= 0) {
        ViewStep step = (ViewStep)steps.get(i2);
        // A step is touched only when its side is among the sides moved in this frame.
        if((step.side & mask) != 0) {
          StepTarget vStyle = step.target;
          c = vStyle.shown;
          // A hidden target is marked shown once, and its view, if present, is set to View.VISIBLE
          // (0).
          if(!c) {
            vStyle.shown = true;
            ViewRef tagExtra = vStyle.viewRef;
            if(tagExtra != null) {
              ((View)tagExtra.view).setVisibility(0);
            }
          }

          switch(step.side) {
            case 1: {
              n = groupInsets.left;
              // The fraction is the current inset divided by the group's inset for that side, so
              // 40 / 100 gives 0.4. A group inset of 0 skips the fraction to avoid dividing by
              // zero, but the alpha is still set.
              if(n > 0) {
                step.setInsetsFraction(((float)union.left) / n);
              }

              step.setAlpha(bounds.left);
              break;
            }
            case 2: {
              n = groupInsets.top;
              if(n > 0) {
                step.setInsetsFraction(((float)union.top) / n);
              }
              step.setAlpha(bounds.top);
              break;
            }
            case 4: {
              n = groupInsets.right;
              if(n > 0) {
                step.setInsetsFraction(((float)union.right) / n);
              }

              step.setAlpha(bounds.right);
              break;
            }
            case 8: {
              n = groupInsets.bottom;
              if(n > 0) {
                step.setInsetsFraction(((float)union.bottom) / n);
              }
              step.setAlpha(bounds.bottom);
              break;
            }
            default: {
              break;
            }
          }
        }

        --i2;
      }

      --i1;
    }

    return insets;
  }

  // Records which sides change during the animation: 1 left, 2 top, 4 right, 8 bottom.
  @Override
  public final BoundsCompat onStart(InsetsAnimationCompat animation, BoundsCompat bounds) {
    Insets upper;
    Insets lower;
    // Animations outside the 519 mask get no entry, so onProgress never animates them.
    if((animation.impl.getTypeMask() & 519) != 0) {
      upper = bounds.b;
      lower = bounds.a;
      int i = upper.left != lower.left ? 1 : 0;
      if(upper.top != lower.top) {
        i |= 2;
      }

      if(upper.right != lower.right) {
        i |= 4;
      }

      if(upper.bottom != lower.bottom) {
        i |= 8;
      }

      this.typeMasks.put(animation, i);
    }

    return bounds;
  }
}
