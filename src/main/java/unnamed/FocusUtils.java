/*
 * Moves Android view focus in a given direction and converts between FocusDirection numbers and
 * View focus constants. getRelativeBounds puts one view's focused rectangle into another view's
 * coordinates, using shared static buffers. requestFocusWithDirection tries plain focus, then the
 * view itself, then a Compose view, then a FocusFinder search.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class FocusUtils {

    /**
     * Reused by each getRelativeBounds call to avoid allocation; values are read out before the
     * next overwrite.
     */
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusedRectBuffer = new Rect();

    public static final Rect2 getRelativeBounds(View view, View view2) {
        int[] iArr = locationBuffer;
        view.getLocationInWindow(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        view2.getLocationInWindow(iArr);
        int i3 = iArr[0];
        int i4 = iArr[1];
        // Example: view at window (100,200), view2 at (40,50), focused rect left 10, top 5, 30 by
        // 20 gives 70, 155, 100, 175.
        float f = i2 - i4;
        Rect rect = FocusUtils.focusedRectBuffer;
        view.getFocusedRect(rect);
        float f1 = (float) (i - i3) + rect.left;
        float f2 = rect.top + f;
        float f3 = rect.width() + f1;
        float f4 = f + rect.top + rect.height();
        return new Rect2(f1, f2, f3, f4);
    }

    public static final boolean requestFocusWithDirection(View fromView, Integer num, Rect rect) {
        View currentFocus;
        if (num == null) {
            return fromView.requestFocus();
        }
        int intValue = num.intValue();
        if (!(fromView instanceof ViewGroup)) {
            return fromView.requestFocus(intValue, rect);
        }
        ViewGroup viewGroup = (ViewGroup) fromView;
        // A group that already holds focus counts as success without moving focus.
        if (viewGroup.isFocused()) {
            return true;
        }
        // A focusable group with no focused descendant takes focus itself before any search.
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(intValue, rect);
        }
        if (fromView instanceof AndroidComposeView) {
            AndroidComposeView androidComposeView = (AndroidComposeView) fromView;
            return androidComposeView.requestFocus(intValue, rect);
        } else if (rect != null) {
            // Searches from the previous rect; if no candidate is found, the group handles the
            // request.
            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num);
            if (findNextFocusFromRect != null) {
                return findNextFocusFromRect.requestFocus(intValue, rect);
            }
            return viewGroup.requestFocus(intValue, rect);
        } else {
            // Starts from the focused descendant, or from nothing when focus lies outside the
            // group.
            if (viewGroup.hasFocus()) {
                currentFocus = viewGroup.findFocus();
            } else {
                currentFocus = null;
            }
            View findNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, currentFocus, num);
            if (findNextFocus != null) {
                return findNextFocus.requestFocus(intValue);
            }
            return fromView.requestFocus(intValue);
        }
    }

    public static final Integer keyCodeToFocusDirection(int i) {
        // Outputs are View constants: 5 to FOCUS_UP (33), 6 to FOCUS_DOWN (130), 3 to FOCUS_LEFT
        // (17), 4 to FOCUS_RIGHT (66), 1 to FOCUS_FORWARD (2), 2 to FOCUS_BACKWARD (1); any other
        // input gives null.
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 1;
        }
        return null;
    }

    public static final FocusDirection toFocusDirection(int i) {
        // Inverse of keyCodeToFocusDirection, so 130 gives FocusDirection(6); other codes give
        // null.
        if (i != 1) {
            if (i != 2) {
                if (i != 17) {
                    if (i != 33) {
                        if (i != 66) {
                            if (i != 130) {
                                return null;
                            }
                            return new FocusDirection(6);
                        }
                        return new FocusDirection(4);
                    }
                    return new FocusDirection(5);
                }
                return new FocusDirection(3);
            }
            return new FocusDirection(1);
        }
        return new FocusDirection(2);
    }
}
