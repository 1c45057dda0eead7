/*
 * Sets a popup's system-gesture exclusion to one rectangle from the origin to (i, i2). For
 * example, 300 and 200 exclude Rect(0, 0, 300, 200). The kind byte goes only to the superclass.
 */
package unnamed;

import android.graphics.Rect;

import androidx.compose.ui.window.PopupLayout;

import kotlin.collections.CollectionsKt;

public final class ExclusionRectsModifier extends CacheKeyFactory {
    @Override // unnamed.CacheKeyFactory
    public final void updateExclusionRects(PopupLayout popupLayout, int i, int i2) {
        popupLayout.setSystemGestureExclusionRects(CollectionsKt.mutableListOf(new Rect(0, 0, i, i2)));
    }

    public ExclusionRectsModifier(byte kind) {
        super(kind);
    }
}
