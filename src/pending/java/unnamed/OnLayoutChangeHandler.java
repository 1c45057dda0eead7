/*
 * One layout-change listener whose behaviour is chosen by the type byte, with target holding the
 * object each branch works on. Type 1, the no-argument default, re-clips a child of a
 * ReactViewGroup when a layout change moves it across the clipping rectangle. Type 2 sizes and
 * offsets a CustomSearchView's drop-down to match its view x. Any type other than 0, 1 or 2
 * updates a TooltipDrawable from the view's screen position and visible frame. Type 0 throws
 * NullPointerException. target is cast in each branch, so its class must match the type.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.facebook.react.views.view.ReactViewGroup;
import com.google.android.material.tooltip.TooltipDrawable;
import com.swmansion.rnscreens.CustomSearchView;
import com.tastio.cashier.R;

public final class OnLayoutChangeHandler implements View.OnLayoutChangeListener {
    public final byte type;
    public Object target;

    public OnLayoutChangeHandler() {
        this.type = 1;
    }

    public OnLayoutChangeHandler(byte b, Object obj) {
        this.type = b;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.type) {
            case 0:
                throw null;
            case 1:
                // getClass() here serves as a null check on view.
                view.getClass();
                ReactViewGroup reactViewGroup = (ReactViewGroup) this.target;
                // Goes on only when target is set, getRemoveClippedSubviews() is true and
                // reactViewGroup.c is true.
                if ((reactViewGroup != null && reactViewGroup.getRemoveClippedSubviews()) && (reactViewGroup = (ReactViewGroup) this.target) != null && reactViewGroup.c) {
                    // A group with no parent is skipped.
                    if (reactViewGroup.getParent() == null) {
                        return;
                    }
                    Rect rect = reactViewGroup.g;
                    if (rect == null) {
                        // A null g or e is reported through PreconditionHelpers.throwIllegalState.
                        PreconditionHelpers.throwIllegalState("Required value was null.");
                        return;
                    }
                    View[] viewArr = reactViewGroup.e;
                    if (viewArr == null) {
                        PreconditionHelpers.throwIllegalState("Required value was null.");
                        return;
                    }
                    // Only re-clip when the child's visibility no longer matches its clipped state
                    if (rect.intersects(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()) != (!reactViewGroup.g(view, null))) {
                        // d is set to true for the duration of the re-clip and reset to false
                        // afterwards.
                        reactViewGroup.d = true;
                        int i9 = reactViewGroup.f;
                        int i10 = 0;
                        // Walks the first f entries of e until it reaches the changed view,
                        // counting in i10 the earlier entries for which g(view2, i11) is true,
                        // then passes the view's index and that count to o.
                        for (int i11 = 0; i11 < i9; i11++) {
                            View view2 = viewArr[i11];
                            if (view2 == view) {
                                reactViewGroup.o(rect, i11, i10, null);
                                break;
                            } else {
                                if (reactViewGroup.g(view2, i11)) {
                                    i10++;
                                }
                            }
                        }
                        reactViewGroup.d = false;
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                CustomSearchView customSearchView = (CustomSearchView) this.target;
                AutoCompleteTextView autoCompleteTextView = customSearchView.p;
                View view3 = customSearchView.x;
                // Nothing is done until view x is wider than 1 pixel.
                if (view3.getWidth() > 1) {
                    Resources resources = customSearchView.getContext().getResources();
                    int paddingLeft = customSearchView.r.getPaddingLeft();
                    Rect rect2 = new Rect();
                    // Layout direction 1 is right-to-left.
                    boolean z = customSearchView.getLayoutDirection() == 1;
                    // When O is true, room for an icon width plus its text padding is reserved;
                    // otherwise the extra space is 0.
                    int dimensionPixelSize = customSearchView.O ? resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) : 0;
                    autoCompleteTextView.getDropDownBackground().getPadding(rect2);
                    // In right-to-left layout, only the background's left padding is cancelled.
                    // Otherwise the offset is r's left padding minus the background's left padding
                    // and the icon space, e.g. 16 - (8 + 40) = -32.
                    autoCompleteTextView.setDropDownHorizontalOffset(z ? -rect2.left : paddingLeft - (rect2.left + dimensionPixelSize));
                    // Width is view x's width plus the background padding on both sides and the
                    // icon space, minus r's left padding, e.g. 300 + 8 + 8 + 40 - 16 = 340.
                    autoCompleteTextView.setDropDownWidth((view3.getWidth() + rect2.left + rect2.right + dimensionPixelSize) - paddingLeft);
                    return;
                }
                return;
            default:
                TooltipDrawable tooltipDrawable = (TooltipDrawable) this.target;
                int[] iArr = new int[2];
                // Only the x coordinate of the view's screen location is kept.
                view.getLocationOnScreen(iArr);
                tooltipDrawable.T = iArr[0];
                view.getWindowVisibleDisplayFrame(tooltipDrawable.M);
                return;
        }
    }
}
