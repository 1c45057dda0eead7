/*
 * Touch-forwarding listener for an action menu item view. The popup method finds the popup by
 * going from the holder stored on the view to its toolbar and then to the toolbar's popup
 * callback. The second method uses the view's menu builder and that popup to decide its result.
 */
package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ForwardingListener;

public final class ActionMenuItemForwarder extends ForwardingListener {
    public final ActionMenuItemView itemView;

    public ActionMenuItemForwarder(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        itemView = actionMenuItemView;
    }

    @Override
    public final MenuPopup b() {
        // A view with no holder has no popup, so null is returned.
        BaseHolder baseHolder = this.itemView.f;
        if (baseHolder != null) {
            // The holder is cast to ToolbarHolder, so any other holder type throws
            // ClassCastException. A toolbar without a popup callback yields null.
            PopupCallbackSource popupCallbackSource = ((ToolbarHolder) baseHolder).toolbar.popupCallback;
            return popupCallbackSource != null ? popupCallbackSource.getPopup() : null;
        }
        return null;
    }

    @Override
    public final boolean c() {
        Object obj = this.itemView;
        MenuBuilder topFragment = ((ActionMenuItemView) obj).d;
        // Returns false early when the view has no menu builder or the builder cannot show the
        // view's item, before any popup lookup.
        if (topFragment == null || !topFragment.canShow(((ActionMenuItemView) obj).a)) {
            return false;
        }
        MenuPopup menuPopup = b();
        // True only when a popup exists and is currently showing.
        return menuPopup != null && menuPopup.isShowing();
    }
}
