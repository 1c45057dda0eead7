/*
 * Stands in as a Window.Callback that acts on nothing. Each event and key dispatch, menu and panel
 * hook, and search request that returns a boolean returns false, meaning not handled. The methods
 * that return a view or an ActionMode return null, and the void hooks do nothing. The methods that
 * take a Menu or MenuItem call getClass on it, so a null argument throws NullPointerException, not
 * silently passes.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public final class NoOpWindowCallback implements Window.Callback {
    @Override  // android.view.Window$Callback
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return false;
    }

    @Override  // android.view.Window$Callback
    public boolean dispatchKeyEvent(KeyEvent event) {
        // false reports the key event as not consumed.
        return false;
    }

    @Override  // android.view.Window$Callback
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return false;
    }

    @Override  // android.view.Window$Callback
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return false;
    }

    @Override  // android.view.Window$Callback
    public boolean dispatchTouchEvent(MotionEvent event) {
        // false reports the touch event as not consumed by this callback.
        return false;
    }

    @Override  // android.view.Window$Callback
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return false;
    }

    @Override  // android.view.Window$Callback
    public void onActionModeFinished(ActionMode mode) {
    }

    @Override  // android.view.Window$Callback
    public void onActionModeStarted(ActionMode mode) {
    }

    @Override  // android.view.Window$Callback
    public void onAttachedToWindow() {
    }

    @Override  // android.view.Window$Callback
    public void onContentChanged() {
    }

    /**
     * false means no panel menu is created, so the panel is not shown.
     */
    @Override  // android.view.Window$Callback
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        menu.getClass();
        return false;
    }

    @Override  // android.view.Window$Callback
    public View onCreatePanelView(int featureId) {
        // null asks the window to build the panel's default content itself.
        return null;
    }

    @Override  // android.view.Window$Callback
    public void onDetachedFromWindow() {
    }

    @Override  // android.view.Window$Callback
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // getClass throws on a null item. The result false then marks the selection as not
        // handled.
        item.getClass();
        return false;
    }

    @Override  // android.view.Window$Callback
    public boolean onMenuOpened(int featureId, Menu menu) {
        menu.getClass();
        return false;
    }

    @Override  // android.view.Window$Callback
    public void onPanelClosed(int featureId, Menu menu) {
        menu.getClass();
    }

    @Override  // android.view.Window$Callback
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        menu.getClass();
        return false;
    }

    @Override  // android.view.Window$Callback
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // false means no search is started for this event.
        return false;
    }

    @Override  // android.view.Window$Callback
    public boolean onSearchRequested() {
        return false;
    }

    @Override  // android.view.Window$Callback
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    }

    @Override  // android.view.Window$Callback
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override  // android.view.Window$Callback
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // null lets the system create and run the action mode itself.
        return null;
    }

    @Override  // android.view.Window$Callback
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
    }
}
