/*
 * Adapts a menu item action-expand listener so that each item passes through listener.y before the
 * event reaches the wrapped listener.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
   public final androidx.appcompat.view.menu.a listener;
   public final MenuItem.OnActionExpandListener wrapper;

   public MenuItemActionExpandListenerWrapper(androidx.appcompat.view.menu.a listener, MenuItem.OnActionExpandListener wrapper) {
      this.listener = listener;
      this.wrapper = wrapper;
   }

   public final boolean onMenuItemActionCollapse(MenuItem item) {
      MenuItem wrappedItem = this.listener.y(item);
      // The wrapped listener's boolean is returned unchanged, so it alone decides whether the
      // collapse goes ahead.
      return this.wrapper.onMenuItemActionCollapse(wrappedItem);
   }

   public final boolean onMenuItemActionExpand(MenuItem item) {
      MenuItem wrappedItem = this.listener.y(item);
      // Like collapse, the item is converted first and the wrapped listener's answer is returned
      // as is.
      return this.wrapper.onMenuItemActionExpand(wrappedItem);
   }
}
