/*
 * Flattens a menu and its submenus into one list for display, inserting MenuSeparator entries
 * around submenu groups and counting items along the way. The constructor rebuilds once; after the
 * menu changes, rebuild has to run again, because itemAt reads only the stored list.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class MenuItemFlattener {
    public final ItemMenu menu;
    public final ArrayList items = new ArrayList();
    public int itemCount = 0;
    public int visibleCount = 0;
    public int topLevelVisibleCount = 0;

    public MenuItemFlattener(ItemMenu itemMenu) {
        this.menu = itemMenu;
        rebuild();
    }

    public final MenuItem itemAt(int i) {
        return (MenuItem) this.items.get(i);
    }

    public final void rebuild() {
        this.items.clear();
        this.itemCount = 0;
        this.visibleCount = 0;
        this.topLevelVisibleCount = 0;
        // Example: a visible A, then a submenu header with visible b1 and b2, then a hidden C
        // gives itemCount 4, visibleCount 3 and topLevelVisibleCount 1.
        int i = 0;
        while (true) {
            ItemMenu itemMenu = this.menu;
            if (i >= itemMenu.itemList.size()) {
                break;
            }
            MenuItem item = itemMenu.getItem(i);
            if (item.hasSubMenu()) {
                // A separator goes before a visible submenu header unless the list is empty or
                // elementFromEnd(1, items) is already a separator; the header itself is not
                // counted.
                if (!this.items.isEmpty() && !(StringFormats.elementFromEnd(1, this.items) instanceof MenuSeparator) && item.isVisible()) {
                    this.items.add(new MenuSeparator());
                }
                this.items.add(item);
                Menu subMenu = item.getSubMenu();
                for (int i2 = 0; i2 < subMenu.size(); i2++) {
                    MenuItem item2 = subMenu.getItem(i2);
                    if (!item.isVisible()) {
                        // Hiding the header hides its children too, and the change is made on the
                        // menu items themselves.
                        item2.setVisible(false);
                    }
                    this.items.add(item2);
                    this.itemCount++;
                    if (item2.isVisible()) {
                        this.visibleCount++;
                    }
                }
                this.items.add(new MenuSeparator());
            } else {
                this.items.add(item);
                this.itemCount++;
                if (item.isVisible()) {
                    this.visibleCount++;
                    this.topLevelVisibleCount++;
                }
            }
            i++;
        }
        if (!this.items.isEmpty() && (StringFormats.elementFromEnd(1, this.items) instanceof MenuSeparator)) {
            ListEdits.removeFromEnd(1, this.items);
        }
    }
}
