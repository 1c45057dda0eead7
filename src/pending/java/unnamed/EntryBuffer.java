package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class EntryBuffer {
    public int capacity;
    public final ArrayList items;
    public final ArrayList pending = new ArrayList(0);
    public final ArrayList cache = new ArrayList(0);
    public final ArrayList entries;

    public EntryBuffer(int maxEntries) {
        capacity = maxEntries;
        items = new ArrayList();
        RegistryItem.Companion.getClass();
        Iterable iterable = ListCache.getList();
        // Presized from the source list, then one KotlinTypeProvider is added per item, so entries
        // always has as many elements as that list.
        ArrayList list = new ArrayList(CollectionsKt.w(iterable));
        for (RegistryItem item : (Iterable<RegistryItem>) iterable) {
            ((DefaultRegistryItem) item).getClass();
            list.add(new KotlinTypeProvider());
        }
        entries = list;
    }
}
