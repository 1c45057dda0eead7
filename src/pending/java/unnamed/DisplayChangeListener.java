/*
 * Listens to display add, change and remove events for one of two targets, chosen by kind. With
 * kind 0, every event clears the DisplayInfoCache's cached display and display info under the
 * cache's lock. Any other kind ignores additions and removals and, on a change, calls a() on the
 * PreviewView only when the changed id is that view's default display.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.camera.view.PreviewView;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    // 0: clears the cached display data of a DisplayInfoCache; otherwise: refreshes a PreviewView.
    public final byte kind;
    public final Object target;

    public DisplayChangeListener(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    private final void onAdded(int i) {}

    private final void onRemoved(int i) {}

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int i) {
        switch (this.kind) {
            case 0:
                DisplayInfoCache cache = (DisplayInfoCache) this.target;
                // Both fields are cleared together inside cache.lock, so code that holds that lock
                // sees them cleared as a pair.
                synchronized (cache.lock) {
                    cache.cachedDisplay = null;
                    cache.cachedDisplayInfo = null;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int i) {
        switch (this.kind) {
            case 0:
                DisplayInfoCache cache = (DisplayInfoCache) this.target;
                synchronized (cache.lock) {
                    cache.cachedDisplay = null;
                    cache.cachedDisplayInfo = null;
                }
                return;
            default:
                PreviewView previewView = (PreviewView) this.target;
                Display defaultDisplay = previewView.getDefaultDisplay();
                // getDefaultDisplay may return null, and events for any other display id are
                // ignored.
                if (defaultDisplay != null && defaultDisplay.getDisplayId() == i) {
                    previewView.a();
                    return;
                }
                return;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int i) {
        switch (this.kind) {
            case 0:
                DisplayInfoCache cache = (DisplayInfoCache) this.target;
                synchronized (cache.lock) {
                    cache.cachedDisplay = null;
                    cache.cachedDisplayInfo = null;
                }
                return;
            default:
                return;
        }
    }
}
