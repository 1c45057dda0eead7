/*
 * Exposes each enabled button of a Padlock view to accessibility services as a virtual view whose
 * id is its key's enum ordinal. Hit-testing, listing, node population and click handling all read
 * the same regions map, so a button that is disabled or keyed UNKNOWN is neither found by touch
 * nor listed as visible. A click action calls the button's own onClick at its center, then
 * refreshes the node and announces the click.
 */
package com.squareup.padlock;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import logcat.LogPriority;


public final class PadlockAccessibilityHelper extends ExploreByTouchHelper {
    /**
     * The constructor stores the map it is given rather than a copy, so later changes to it show
     * up in the next lookup.
     */
    public final Map<Padlock.Key, PadlockButton> regions;

    public PadlockAccessibilityHelper(Padlock padlock, Map<Padlock.Key, PadlockButton> regions2) {
        super(padlock);
        this.regions = regions2;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Entries are tested in map iteration order, so where two regions overlap the first
        // matching entry wins.
        for (Map.Entry entry : this.regions.entrySet()) {
            Padlock.Key key = (Padlock.Key) entry.getKey();
            PadlockButton padlockButton = (PadlockButton) entry.getValue();
            if (key != Padlock.Key.UNKNOWN && padlockButton.enabled && padlockButton.contains(x, y)) {
                return key.ordinal();
            }
        }
        // Integer.MIN_VALUE is ExploreByTouchHelper's invalid id, meaning no virtual view lies at
        // this point.
        return Integer.MIN_VALUE;
    }

    @Override
    public final void getVisibleVirtualViews(java.util.List<Integer> list) {
        for (Map.Entry<Padlock.Key, PadlockButton> entry : this.regions.entrySet()) {
            Padlock.Key key = entry.getKey();
            PadlockButton value = entry.getValue();
            if (key != Padlock.Key.UNKNOWN && value.enabled) {
                list.add(Integer.valueOf(key.ordinal()));
            }
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // 16 is the platform's click action id; every other action is declined.
        if (action != 16) {
            return false;
        }
        PadlockButton padlockButton = this.regions.get(Padlock.Key.valueOf(virtualViewId));
        if (padlockButton != null) {
            // The center is the mean of the edges, e.g. left 10 and right 50 give x 30.
            padlockButton.onClick((padlockButton.left + padlockButton.right) / 2.0F, (padlockButton.top + padlockButton.bottom) / 2.0F);
            invalidateVirtualView(virtualViewId);
            sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED);
            return true;
        }
        LogPriority priority = LogPriority.VERBOSE;
        return false;
    }

    @Override
    public final void onPopulateEventForVirtualView(int i, AccessibilityEvent accessibilityEvent) {
        PadlockButton padlockButton = this.regions.get(Padlock.Key.valueOf(i));
        Unit unit = null;
        if (padlockButton != null) {
            accessibilityEvent.setContentDescription(padlockButton.getDescription());
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            LogPriority priority = LogPriority.VERBOSE;
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat node) {
        PadlockButton padlockButton = this.regions.get(Padlock.Key.valueOf(i));
        if (padlockButton != null) {
            node.setContentDescription(padlockButton.getDescription());
            // Adding 0.5 before the int cast rounds non-negative edges to the nearest pixel, so
            // 10.6 becomes 11 rather than 10.
            node.setBoundsInParent(new Rect((int) (padlockButton.left + 0.5), (int) (padlockButton.top + 0.5), (int) (padlockButton.right + 0.5), (int) (padlockButton.bottom + 0.5)));
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            return;
        }
        LogPriority priority = LogPriority.VERBOSE;
    }
}
