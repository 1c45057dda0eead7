/*
 * SpanBounds subclass that also records the furthest end point any added span reaches and never
 * reports a negative clamped size.
 */
package unnamed;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

public final class MaxSpanTracker extends SpanBounds {
    public int maxSpan;

    @Override // unnamed.SpanBounds
    public final int clampedSize(GridLayout gridLayout, View view, CollectionArrays collectionArrays, int i, boolean z) {
        return Math.max(0, super.clampedSize(gridLayout, view, collectionArrays, i, z));
    }

    @Override // unnamed.SpanBounds
    public final void addSpan(int i, int i2) {
        super.addSpan(i, i2);
        // Keeps the largest start plus length, e.g. spans (2, 3) then (1, 1) leave 5.
        this.maxSpan = Math.max(this.maxSpan, i + i2);
    }

    @Override // unnamed.SpanBounds
    public final void resetSpan() {
        super.resetSpan();
        // MIN_VALUE makes the first addSpan after a reset always win.
        this.maxSpan = Integer.MIN_VALUE;
    }

    @Override // unnamed.SpanBounds
    public final int getMaxSize(boolean z) {
        // The result is never below the furthest recorded span end.
        return Math.max(super.getMaxSize(z), this.maxSpan);
    }
}
