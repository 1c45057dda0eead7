/*
 * Backs a list view with a MenuBuilder's items, either its non-action items or its visible ones,
 * and hides the menu's expanded item. updateCheckedPosition records that item's index in
 * checkedPosition, and getCount and getItem shift around that slot. The constructor and
 * notifyDataSetChanged both refresh it, so it must be recomputed whenever the menu changes.
 * getView inflates or reuses a row, adds a group divider where the group id changes, and binds the
 * item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
   public final boolean includeHiddenItems;
   public final LayoutInflater inflater;
   public final MenuBuilder menu;
   public final int itemLayoutResId;
   /**
    * Index of the expanded item among the non-action items, or -1 when none is expanded or it is
    * not found.
    */
   public int checkedPosition = -1;
   public boolean forceShowIcon;

   public final void updateCheckedPosition() {
      MenuBuilder menu = this.menu;
      MenuItemImpl expanded = menu.getExpandedItem();
      if(expanded != null) {
         ArrayList items = menu.getNonActionItems();
         int index = 0;

         for(int size = items.size(); index < size; ++index) {
            if((MenuItemImpl)items.get(index) == expanded) {
               this.checkedPosition = index;
               return;
            }
         }
      }

      this.checkedPosition = -1;
   }

   @Override
   public final MenuItemImpl getItem(int position) {
      ArrayList list;
      if(this.includeHiddenItems) {
         list = this.menu.getNonActionItems();
      } else {
         list = this.menu.getVisibleItems();
      }

      // Positions at or after the hidden slot skip it; e.g. with checkedPosition 2, position 1
      // reads list index 1 and position 2 reads index 3.
      if(this.checkedPosition >= 0 && position >= this.checkedPosition) {
         ++position;
      }

      return (MenuItemImpl)list.get(position);
   }

   @Override
   public final int getCount() {
      ArrayList list;
      if(this.includeHiddenItems) {
         list = this.menu.getNonActionItems();
      } else {
         list = this.menu.getVisibleItems();
      }

      // One row fewer while an item is hidden, matching the shift in getItem.
      return this.checkedPosition < 0?list.size():list.size() - 1;
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      boolean dividerEnabled = false;
      // Holds the previous position for now; it is replaced by that item's group id below.
      int previousGroupId = position - 1;
      MenuItemImpl previousItem;
      ListMenuItemView itemView;
      if(convertView == null) {
         convertView = this.inflater.inflate(this.itemLayoutResId, parent, false);
      }

      int groupId = this.getItem(position).getGroupId();
      if(previousGroupId >= 0) {
         previousItem = this.getItem(previousGroupId);
         previousGroupId = previousItem.getGroupId();
      } else {
         // The first row is compared with its own group, so it never gets a divider.
         previousGroupId = groupId;
      }

      itemView = (ListMenuItemView)convertView;
      if(this.menu.isGroupDividerEnabled() && groupId != previousGroupId) {
         dividerEnabled = true;
      }

      itemView.setGroupDividerEnabled(dividerEnabled);
      // The inflated layout must implement MenuView.ItemView, or this cast throws.
      MenuView.ItemView owner = (MenuView.ItemView) convertView;
      if(this.forceShowIcon) {
         itemView.setForceShowIcon(true);
      }

      owner.initialize(this.getItem(position), 0);
      return convertView;
   }

   @Override
   public final void notifyDataSetChanged() {
      // Recomputes the hidden slot before observers are notified, so they read a count and items
      // that match the current menu.
      this.updateCheckedPosition();
      super.notifyDataSetChanged();
   }

   public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater, boolean includeHiddenItems, int itemLayoutResId) {
      this.includeHiddenItems = includeHiddenItems;
      this.inflater = inflater;
      this.menu = menu;
      this.itemLayoutResId = itemLayoutResId;
      this.updateCheckedPosition();
   }
}
