package unnamed;

public abstract class ItemChangeListener {
   public void onItemChanged(int position, ErrorConsumer consumer) {
   }

   public void onItemInserted(int position, ItemValue value) {
   }

   public void onItemMoved(int from, int to) {
   }

   public void onItemRangeSet(int position) {
   }

   public void onItemRemoved(int position) {
   }
}
