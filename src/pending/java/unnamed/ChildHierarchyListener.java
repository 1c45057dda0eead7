/*
 * A child-hierarchy listener whose behavior depends on the kind byte. Kind 0 serves a
 * CoordinatorLayout: it forwards added and removed children to that layout's own
 * mOnHierarchyChangeListener, and on removal first calls onChildViewsChanged(2). Any other kind
 * serves a PreviewView: each added child is sized to exactly the preview's measured size and laid
 * out at the top-left corner. The group passed in must match what the kind expects, or the cast
 * fails when the first event arrives.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ChildHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final byte kind;
    public final ViewGroup group;

    public ChildHierarchyListener(ViewGroup viewGroup, byte b) {
        this.kind = b;
        this.group = viewGroup;
    }

    private final void onChildViewChanged(View view, View view2) {}

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.group;
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
                // The forwarded listener is optional, and a null one is simply skipped.
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, view2);
                }
                break;
            default:
                PreviewView previewView = (PreviewView) this.group;
                if (view != null) {
                    // 1073741824 is View.MeasureSpec.EXACTLY (1 << 30). A child added to a
                    // 1080x1920 preview is therefore measured at exactly 1080x1920, whatever its
                    // own layout params request.
                    view.measure(View.MeasureSpec.makeMeasureSpec(previewView.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(previewView.getMeasuredHeight(), 1073741824));
                }
                if (view != null) {
                    // The position is fixed at (0, 0), so the child covers the preview starting
                    // from its top-left corner.
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    break;
                }
                break;
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
        // For any kind other than 0, removals are ignored.
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.group;
                coordinatorLayout.onChildViewsChanged(2);
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(view, view2);
                }
            default:
        }
    }
}
