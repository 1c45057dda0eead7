/*
 * Exposes a MenuBuilder through the platform Menu interface, forwarding each call to the wrapped
 * builder. Calls that return a MenuItem pass it through wrapMenuItem from the UpdateSerializer
 * base. Sub-menus are returned exactly as the builder gives them. clear, removeGroup and
 * removeItem first remove matching entries from the base's itemCache, an ItemList, and only then
 * change the builder. This keeps the cached wrappers in step with the builder's items.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class MenuWrapper extends UpdateSerializer implements Menu {
    public final MenuBuilder wrapped;

    @Override // android.view.Menu
    public final SubMenu addSubMenu(int i) {
        // Sub-menus from every addSubMenu overload come straight from the builder without passing
        // through wrapMenuItem.
        return this.wrapped.addSubMenu(i);
    }

    public MenuWrapper(Context context, MenuBuilder menuBuilder) {
        super(context);
        // A null builder is rejected here; throw null ensures construction fails with an exception
        // even if checkNotNull returns.
        if (menuBuilder == null) {
            Preconditions2.checkNotNull("Wrapped Object can not be null.");
            throw null;
        }
        this.wrapped = menuBuilder;
    }

    @Override // android.view.Menu
    public final MenuItem add(CharSequence charSequence) {
        // The title-only form uses group 0, id 0 and order 0, the same defaults as the title-only
        // addSubMenu.
        return wrapMenuItem(this.wrapped.addInternal(0, 0, 0, charSequence));
    }

    @Override // android.view.Menu
    public final int addIntentOptions(int i, int i2, int i3, ComponentName componentName, Intent[] intentArr, Intent intent, int i4, MenuItem[] menuItemArr) {
        // The builder fills a scratch array of the caller's length with raw items, and each slot
        // is then wrapped into the caller's array at the same index. With a null array nothing is
        // copied and only the count is returned.
        MenuItem[] menuItemArr2 = menuItemArr != null ? new MenuItem[menuItemArr.length] : null;
        int addIntentOptions = this.wrapped.addIntentOptions(i, i2, i3, componentName, intentArr, intent, i4, menuItemArr2);
        if (menuItemArr2 != null) {
            for (int i5 = 0; i5 < menuItemArr2.length; i5++) {
                menuItemArr[i5] = wrapMenuItem(menuItemArr2[i5]);
            }
        }
        return addIntentOptions;
    }

    @Override // android.view.Menu
    public final SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        return this.wrapped.addSubMenu(i, i2, i3, charSequence);
    }

    @Override // android.view.Menu
    public final SubMenu addSubMenu(CharSequence charSequence) {
        return this.wrapped.addSubMenu(0, 0, 0, charSequence);
    }

    @Override // android.view.Menu
    public final void clear() {
        // Cached wrappers are dropped first, then the builder is cleared; a cache that was never
        // created is skipped.
        ItemList itemList = (ItemList) this.itemCache;
        if (itemList != null) {
            itemList.clear();
        }
        this.wrapped.clear();
    }

    @Override // android.view.Menu
    public final void close() {
        this.wrapped.close();
    }

    @Override // android.view.Menu
    public final MenuItem findItem(int i) {
        return wrapMenuItem(this.wrapped.findItem(i));
    }

    @Override // android.view.Menu
    public final MenuItem getItem(int i) {
        return wrapMenuItem(this.wrapped.getItem(i));
    }

    @Override // android.view.Menu
    public final boolean hasVisibleItems() {
        return this.wrapped.hasVisibleItems();
    }

    @Override // android.view.Menu
    public final boolean isShortcutKey(int i, KeyEvent keyEvent) {
        return this.wrapped.isShortcutKey(i, keyEvent);
    }

    @Override // android.view.Menu
    public final boolean performIdentifierAction(int i, int i2) {
        return this.wrapped.performIdentifierAction(i, i2);
    }

    @Override // android.view.Menu
    public final boolean performShortcut(int i, KeyEvent keyEvent, int i2) {
        return this.wrapped.performShortcut(i, keyEvent, i2);
    }

    @Override // android.view.Menu
    public final void removeGroup(int i) {
        if ((ItemList) this.itemCache != null) {
            int i2 = 0;
            while (true) {
                ItemList itemList = (ItemList) this.itemCache;
                // count is read again on every pass because each removal shrinks the list.
                if (i2 >= itemList.count) {
                    break;
                }
                if (((MenuItemImpl) itemList.get(i2)).getGroupId() == i) {
                    ((ItemList) this.itemCache).remove(i2);
                    // Removal shifts later entries left, so the index steps back to recheck the
                    // same slot. For example, with groups [1,1,2] and id 1, slot 0 is checked
                    // three times, leaving [2].
                    i2--;
                }
                i2++;
            }
        }
        this.wrapped.removeGroup(i);
    }

    @Override // android.view.Menu
    public final void removeItem(int i) {
        if ((ItemList) this.itemCache != null) {
            int i2 = 0;
            while (true) {
                ItemList itemList = (ItemList) this.itemCache;
                if (i2 >= itemList.count) {
                    break;
                }
                // Only the first cached entry with this id is removed, and then the loop stops.
                if (((MenuItemImpl) itemList.get(i2)).getItemId() == i) {
                    ((ItemList) this.itemCache).remove(i2);
                    break;
                }
                i2++;
            }
        }
        this.wrapped.removeItem(i);
    }

    @Override // android.view.Menu
    public final void setGroupCheckable(int i, boolean z, boolean z2) {
        this.wrapped.setGroupCheckable(i, z, z2);
    }

    @Override // android.view.Menu
    public final void setGroupEnabled(int i, boolean z) {
        this.wrapped.setGroupEnabled(i, z);
    }

    @Override // android.view.Menu
    public final void setGroupVisible(int i, boolean z) {
        this.wrapped.setGroupVisible(i, z);
    }

    @Override // android.view.Menu
    public final void setQwertyMode(boolean z) {
        this.wrapped.setQwertyMode(z);
    }

    @Override // android.view.Menu
    public final int size() {
        // Size comes from the builder's items list rather than from the cache.
        return this.wrapped.items.size();
    }

    @Override // android.view.Menu
    public final MenuItem add(int i, int i2, int i3, CharSequence charSequence) {
        return wrapMenuItem(this.wrapped.addInternal(i, i2, i3, charSequence));
    }

    @Override // android.view.Menu
    public final MenuItem add(int i) {
        return wrapMenuItem(this.wrapped.add(i));
    }

    @Override // android.view.Menu
    public final MenuItem add(int i, int i2, int i3, int i4) {
        return wrapMenuItem(this.wrapped.add(i, i2, i3, i4));
    }

    @Override // android.view.Menu
    public final SubMenu addSubMenu(int i, int i2, int i3, int i4) {
        return this.wrapped.addSubMenu(i, i2, i3, i4);
    }
}
