package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

/**
 * Lists menu items but leaves out the expanded item. checkedPosition is that item's index, or -1
 * when none is skipped.
 */
public final class MenuItemAdapter extends BaseAdapter {
   public final boolean includeHiddenItems;
   public final LayoutInflater inflater;
   public final MenuModel menu;
   public final int itemLayoutResId;
   public int checkedPosition = -1;
   public boolean forceShowIcon;

   public final void updateCheckedPosition() {
      MenuModel menu = this.menu;
      // With no expanded item, or one not found in items, nothing is skipped.
      ItemData expanded = menu.expandedItem;
      if(expanded != null) {
         menu.ensureItems();
         ArrayList items = menu.items;
         int index = 0;

         for(int size = items.size(); index < size; ++index) {
            if((ItemData)items.get(index) == expanded) {
               this.checkedPosition = index;
               return;
            }
         }
      }

      this.checkedPosition = -1;
   }

   @Override
   public final ItemData getItem(int position) {
      ArrayList list;
      if(this.includeHiddenItems) {
         this.menu.ensureItems();
         list = this.menu.items;
      } else {
         list = this.menu.getVisibleItems();
      }

      // Positions at or past the skipped index move up by one. With checkedPosition 2, position 2
      // returns item 3.
      if(this.checkedPosition >= 0 && position >= this.checkedPosition) {
         ++position;
      }

      return (ItemData)list.get(position);
   }

   @Override
   public final int getCount() {
      ArrayList list;
      if(this.includeHiddenItems) {
         this.menu.ensureItems();
         list = this.menu.items;
      } else {
         list = this.menu.getVisibleItems();
      }

      // One row fewer whenever an item is skipped.
      return this.checkedPosition < 0?list.size():list.size() - 1;
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      boolean dividerEnabled = false;
      // The first row compares its group with itself, so it never gets a divider.
      int previousGroupId = position - 1;
      ItemData previousItem;
      ListMenuItemView itemView;
      if(convertView == null) {
         convertView = this.inflater.inflate(this.itemLayoutResId, parent, false);
      }

      int groupId = this.getItem(position).groupId;
      if(previousGroupId >= 0) {
         previousItem = this.getItem(previousGroupId);
         previousGroupId = previousItem.groupId;
      } else {
         previousGroupId = groupId;
      }

      itemView = (ListMenuItemView)convertView;
      if(this.menu.shouldShowGroupDividers() && groupId != previousGroupId) {
         dividerEnabled = true;
      }

      itemView.setGroupDividerEnabled(dividerEnabled);
      ItemDataOwner owner = (ItemDataOwner) convertView;
      if(this.forceShowIcon) {
         itemView.setForceShowIcon(true);
      }

      owner.setItemData(this.getItem(position));
      return convertView;
   }

   @Override
   public final void notifyDataSetChanged() {
      // Recompute the skipped index before notifying, so the count and positions the list reads
      // reflect the new menu.
      this.updateCheckedPosition();
      super.notifyDataSetChanged();
   }

   public MenuItemAdapter(MenuModel menu, LayoutInflater inflater, boolean includeHiddenItems, int itemLayoutResId) {
      this.includeHiddenItems = includeHiddenItems;
      this.inflater = inflater;
      this.menu = menu;
      this.itemLayoutResId = itemLayoutResId;
      // Set the skipped index at construction so getCount is correct before the first change
      // notification.
      this.updateCheckedPosition();
   }
}
