/*
 * List adapter over the owner menu's non-action items that hides the currently expanded item.
 * updateCheckedIndex stores that item's position in checkedIndex, or -1 when there is none.
 * getCount and getItem use checkedIndex to shrink the count by one and step over that slot.
 * notifyDataSetChanged refreshes checkedIndex before notifying, so the index tracks changes to the
 * expanded item or the item list. Each access calls flagActionItems on the menu before reading
 * mNonActionItems.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tastio.cashier.R;

import java.util.ArrayList;

public final class MenuItemAdapter2 extends BaseAdapter {
    public int checkedIndex;
    public final MenuListState owner;

    public MenuItemAdapter2(MenuListState owner) {
        super();
        // -1 means no expanded item is in the list; updateCheckedIndex may replace it straight
        // away.
        this.checkedIndex = -1;
        this.owner = owner;
        this.updateCheckedIndex();
    }

    @Override
    public final int getCount() {
        MenuBuilder menu = this.owner.menu;
        menu.flagActionItems();
        int size = menu.mNonActionItems.size();
        // Example: with 5 items and the expanded one at index 2, the count is 4.
        return this.checkedIndex < 0 ? size : size - 1;
    }

    @Override
    public final ItemData getItem(int position) {
        // Continuing the example, positions 0 and 1 read items 0 and 1, and positions 2 and 3 read
        // items 3 and 4.
        MenuBuilder menu = this.owner.menu;
        menu.flagActionItems();
        // The expanded item is left out, so positions at or after it shift by one.
        return (ItemData)menu.mNonActionItems.get((this.checkedIndex < 0 || position < this.checkedIndex ? position : position + 1));
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so an item's id changes when the expanded item moves.
        return ((long)position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A passed-in view is reused; a row is inflated only when none is given, and every row
        // view must implement ItemDataOwner for the cast below.
        if(convertView == null) {
            convertView = this.owner.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }

        ((ItemDataOwner)convertView).setItemData(this.getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputing first means observers that query getCount or getItem see the new index.
        this.updateCheckedIndex();
        super.notifyDataSetChanged();
    }

    public final void updateCheckedIndex() {
        ItemData expandedItem = this.owner.menu.mExpandedItem;
        if(expandedItem != null) {
            MenuBuilder menu = this.owner.menu;
            menu.flagActionItems();
            ArrayList items = menu.mNonActionItems;
            int size = items.size();
            for(int i = 0; i < size; ++i) {
                // Items are matched by reference, not by equals, and the first match wins.
                if(((ItemData)items.get(i)) == expandedItem) {
                    this.checkedIndex = i;
                    return;
                }
            }
        }

        // Reached when there is no expanded item or when it is not among the non-action items.
        this.checkedIndex = -1;
    }
}
