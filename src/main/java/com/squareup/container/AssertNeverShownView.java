/*
 * Placeholder view group that positions no children and throws IllegalArgumentException from
 * onDraw, so reaching its draw step fails loudly instead of showing an empty area.
 */
package com.squareup.container;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class AssertNeverShownView extends ViewGroup {
    public AssertNeverShownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        throw new IllegalArgumentException("This view should never be drawn.");
    }
}
