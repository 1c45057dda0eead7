package unnamed;

/**
 * Lets callers read and replace the ItemData held by an object.
 */
public interface ItemDataOwner {
    public ItemData getItemData();

    public void setItemData(ItemData itemData);
}
