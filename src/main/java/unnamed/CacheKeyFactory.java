package unnamed;

import androidx.compose.ui.window.PopupLayout;

/**
 * Sets the area of a popup where system gestures are left out; kind picks the variant.
 */
public abstract class CacheKeyFactory {
    public final byte kind;

    public CacheKeyFactory(byte kind) {
        this.kind = kind;
    }

    public abstract void updateExclusionRects(PopupLayout popupLayout, int width, int height);
}
