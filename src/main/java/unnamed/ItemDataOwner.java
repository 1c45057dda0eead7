/*
 * Accessor pair for reading and replacing an object's MenuItemImpl.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface ItemDataOwner {
    public MenuItemImpl getItemData();

    public void setItemData(MenuItemImpl itemData);
}
