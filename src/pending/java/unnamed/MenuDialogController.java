/*
 * Shows a menu in an alert dialog and links the dialog's events to that menu. A click looks up the
 * row's item through the adapter of menuListState, creating the adapter on first use, and passes
 * it to the menu. Dismissing the dialog closes the menu through menuListState. Menu and back keys
 * are tracked from down to up before they close things, and other keys are offered to the menu as
 * shortcuts. menu, dialog and menuListState must be set before any callback fires.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, SelectionListener {
    public NestedMenu menu;
    public MenuAlertDialog dialog;
    public MenuListState menuListState;

    @Override // unnamed.SelectionListener
    public final boolean isSelected(rm7 menuBuilder) {
        return false;
    }

    @Override // unnamed.SelectionListener
    public final void setSelected(rm7 menuBuilder, boolean z) {
        // Dismisses when z is true or when the call is about this controller's own menu.
        if (z || menuBuilder == this.menu) {
            CompatDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        rm7 menu = this.menu;
        MenuListState menuListState = this.menuListState;
        MenuItemAdapter2 menuItemAdapter2 = menuListState.adapter;
        // The adapter is created on the first click and cached on menuListState for later clicks.
        if (menuItemAdapter2 == null) {
            menuItemAdapter2 = new MenuItemAdapter2(menuListState);
            menuListState.adapter = menuItemAdapter2;
        }
        menu.q(menuItemAdapter2.getItem(i), null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.menuListState.closeMenu(this.menu, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Window window;
        View decorView;
        KeyEvent.DispatcherState keyDispatcherState;
        rm7 menu = this.menu;
        // Menu (82) and back (4) keys close the dialog; other keys go to menu shortcuts
        if (i == 82 || i == 4) {
            // On the first key-down that is not a repeat, tracking starts so the matching key-up
            // can be recognised; returning true consumes the down event.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null) {
                            keyDispatcherState2.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled() && (window = this.dialog.getWindow()) != null && (decorView = window.getDecorView()) != null && (keyDispatcherState = decorView.getKeyDispatcherState()) != null && keyDispatcherState.isTracking(keyEvent)) {
                menu.c(true);
                dialogInterface.dismiss();
                return true;
            }
        }
        // Also reached when the window, decor view or dispatcher state is missing, so the key
        // falls through to menu shortcuts.
        return menu.performShortcut(i, keyEvent, 0);
    }
}
