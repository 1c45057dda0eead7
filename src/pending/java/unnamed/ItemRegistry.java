package unnamed;

public final class ItemRegistry {
  public short priority = 300;
  /** A map to the child items. */
  public final IntKeyedMap entries;

  public ItemRegistry() {
    IntKeyedMap emptyMap = IntMaps.EMPTY;
    this.entries = new IntKeyedMap();
  }

  /** Inserts an item into the entries map. */
  public final ItemEntry insertItem(int key, Float value) {
    // Every inserted entry uses linear easing. The returned object is the same one stored under
    // the key.
    ItemEntry itemX = new ItemEntry(value, Easings.LINEAR);
    this.entries.put(key, itemX);

    return itemX;
  }
}
