/*
 * Adapts an ActionModeTarget to Android's floating action mode callbacks, treating the target as
 * an ActionModeController for building the menu, supplying content bounds and closing its session.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
    /**
     * Every callback casts this field to ActionModeController, so any other implementation throws
     * ClassCastException.
     */
    public final ActionModeTarget callback;

    public ActionModeCallbackAdapter(ActionModeTarget actionModeTarget) {
        this.callback = actionModeTarget;
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Rect2 bounds = (Rect2) ((ActionModeController) this.callback).rectProvider.invoke();
        // Float bounds are rounded to the nearest pixel, so a left of 10.5 becomes 11 and one of
        // 10.4 becomes 10.
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Returning false reports that the item click was not handled here.
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        ((ActionModeController) this.callback).updateMenu(menu);
        // Returning false for an empty menu keeps Android from starting the action mode.
        return menu.size() > 0;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        ((ActionModeController) this.callback).session.close();
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // The controller's result tells Android whether the menu changed.
        return ((ActionModeController) this.callback).updateMenu(menu);
    }
}
