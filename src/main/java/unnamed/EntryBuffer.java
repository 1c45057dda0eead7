/*
 * Holds a capacity and four lists; the constructor fills entries with one new KotlinTypeProvider
 * per metadata extension instance, while items, pending and cache start empty.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions;
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmMetadataExtensions;

public final class EntryBuffer {
    public int capacity;
    public final ArrayList items;
    public final ArrayList pending = new ArrayList(0);
    public final ArrayList cache = new ArrayList(0);
    public final ArrayList entries;

    public EntryBuffer(int maxEntries) {
        capacity = maxEntries;
        items = new ArrayList();
        MetadataExtensions.Companion.getClass();
        Iterable iterable = MetadataExtensions.Companion.getINSTANCES$kotlin_metadata();
        // Presized to the instance count when the iterable is a Collection, and to 10 otherwise.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MetadataExtensions item : (Iterable<MetadataExtensions>) iterable) {
            ((JvmMetadataExtensions) item).getClass();
            list.add(new KotlinTypeProvider());
        }
        entries = list;
    }
}
