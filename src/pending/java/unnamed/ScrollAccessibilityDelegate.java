/*
 * A single accessibility delegate whose mode byte, fixed at construction, picks its behaviour.
 * Mode 0 detaches hidden views from their accessibility parent. Mode 1 presents a NestedScrollView
 * as a scrollable ScrollView with page-sized scroll actions. Mode 2 reports a React accessibility
 * role as the class name, and any other mode hides the node. Each override starts from the base
 * delegate's result and then adjusts it for the mode; only mode 1 customises
 * performAccessibilityAction.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.react.uimanager.ReactAccessibilityDelegate$AccessibilityRole;
import com.tastio.cashier.R;

import java.util.WeakHashMap;

public final class ScrollAccessibilityDelegate extends AccessibilityDelegateBase {
    public final byte mode;

    public ScrollAccessibilityDelegate(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        byte mode = this.mode;
        switch (mode) {
            case 0: {
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // static reads that load DrawerLayout and ViewCompat state
                int[] drawerArray = DrawerLayout.C;
                WeakHashMap viewMap = ViewCompat.a;
                // Importance values 2 and 4 are View's IMPORTANT_FOR_ACCESSIBILITY_NO and
                // NO_HIDE_DESCENDANTS. Views with either value get no accessibility parent.
                if (view.getImportantForAccessibility() == 4 || view.getImportantForAccessibility() == 2) {
                    nodeInfo.parentId = -1;
                    nodeInfo.unwrapped.setParent(null);
                }
                return;
            }
            case 1: {
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                // Reporting ScrollView's class name lets accessibility services treat the view as
                // a standard scroll container.
                nodeInfo.setClassName(ScrollView.class.getName());
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    // A scrollRange of 0 means the content fits, so no scroll actions are offered.
                    if (scrollRange > 0) {
                        nodeInfo.setScrollable(true);
                        // Backward and up are offered only when the view is not at the top, and
                        // forward and down only while scrollY is below scrollRange. For example,
                        // at scrollY 0 with range 500, only forward and down are added.
                        if (nestedScrollView.getScrollY() > 0) {
                            nodeInfo.addAction(NodeAction.SCROLL_BACKWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            nodeInfo.addAction(NodeAction.SCROLL_FORWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_DOWN);
                        }
                    }
                }
                return;
            }
            case 2: {
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                ReactAccessibilityDelegate$AccessibilityRole role = AccessibilityRoleCompanion.fromView(view);
                if (role != null) {
                    nodeInfo.setClassName(AccessibilityRoleCompanion.getClassName(role));
                }
                return;
            }
            default:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.unwrapped.setVisibleToUser(false);
                return;
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        byte mode = this.mode;
        switch (mode) {
            case 1: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                // The maximum vertical scroll reported is the scroll range, the same bound used
                // when building the node info.
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            }
            case 2: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // Here the role is read directly from the view tag, while the node-info path uses
                // AccessibilityRoleCompanion.fromView.
                Object tag = view.getTag(R.id.accessibility_role);
                if (tag instanceof ReactAccessibilityDelegate$AccessibilityRole) {
                    ReactAccessibilityDelegate$AccessibilityRole role = (ReactAccessibilityDelegate$AccessibilityRole) tag;
                    accessibilityEvent.setClassName(AccessibilityRoleCompanion.getClassName(role));
                }
                return;
            }
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(android.view.View view, int action, android.os.Bundle args) {
        byte mode = this.mode;
        switch (mode) {
            case 1: {
                // The base delegate gets the first chance to handle the action. Only actions it
                // leaves unhandled fall through to manual scrolling.
                boolean superResult = super.performAccessibilityAction(view, action, args);
                if (superResult) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (nestedScrollView.isEnabled()) {
                    int height = nestedScrollView.getHeight();
                    Rect rect = new Rect();
                    // When the view is untransformed and at least partly visible, its visible
                    // on-screen height replaces the full height, so one page step never exceeds
                    // what is on screen.
                    if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                        height = rect.height();
                    }
                    // 4096 and 8192 are AccessibilityNodeInfo's ACTION_SCROLL_FORWARD and
                    // ACTION_SCROLL_BACKWARD. Forward skips this block and shares the downward
                    // path below with scroll-down.
                    if (action != 4096) {
                        if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                            int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                            // Moves up by one viewport, which is the height minus padding, and
                            // clamps at 0. For example, scrollY 300, height 500 and padding 20+20
                            // give a viewport of 460 and a target of 0.
                            int targetScrollY = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                            // If the view is already at the target, nothing moves and the action
                            // is reported as unhandled.
                            if (targetScrollY == nestedScrollView.getScrollY()) {
                                return false;
                            }
                            nestedScrollView.D(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
                            return true;
                        }
                        // Any action other than the four scroll actions is left unhandled.
                        if (action != android.R.id.accessibilityActionScrollDown) {
                            return false;
                        }
                    }
                    int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    // The downward target is clamped at scrollRange. For example, scrollY 300, a
                    // viewport of 460 and a range of 500 give a target of 500.
                    int targetScrollY = Math.min(nestedScrollView.getScrollY() + viewportHeight, nestedScrollView.getScrollRange());
                    if (targetScrollY == nestedScrollView.getScrollY()) {
                        return false;
                    }
                    nestedScrollView.D(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
                    return true;
                }
                // A disabled view handles no scroll actions.
                return false;
            }
            default:
                return super.performAccessibilityAction(view, action, args);
        }
    }
}
