package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class ClassVisitorHelper {
    public final String name;
    public Pair current;
    public final ArrayList entries;

    public ClassVisitorHelper(NfcManager2 nfcManager2, String type, String returnType) {
        this.name = returnType;
        this.entries = new ArrayList();
        // Starts as the void descriptor with no parameter info, until a setter replaces it.
        this.current = TuplesKt.to("V", null);
    }

    public final void setPrimitive(JvmPrimitiveType jvmPrimitiveType) {
        // Replaces the whole pair, so any map set earlier by setCurrent is dropped.
        this.current = TuplesKt.to(jvmPrimitiveType.getDesc(), null);
    }

    /**
     * Always stores a map, even an empty one for no arguments, whereas addEntry stores null in
     * that case.
     */
    public final void setCurrent(String name, VisibilityInfo... visibility) {
        // Maps each argument index to its info.
        IndexingIterable indexed = new IndexingIterable((byte) 1, new IteratorSupplier((byte) 6, visibility));
        // Leaves room for at least 16 entries whatever the count.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.w(indexed)), 16);
        LinkedHashMap map = new LinkedHashMap(capacity);
        Iterator iterator = indexed.iterator();

        while (true) {
            kotlin.collections.g indexingIterator = (kotlin.collections.g) iterator;
            // Reads the wrapped iterator directly. The LinkedHashMap keeps entries in insertion
            // order.
            if (!indexingIterator.a.hasNext()) {
                break;
            }
            IndexedEntry entry = (IndexedEntry) indexingIterator.next();
            map.put(entry.index, (VisibilityInfo) entry.value);
        }

        this.current = TuplesKt.to(name, new AnnotationDefaultValue(map));
    }

    public final void addEntry(String jvmDescriptor, VisibilityInfo... visibility) {
        AnnotationDefaultValue defaults;
        if (visibility.length == 0) {
            defaults = null;
        } else {
            // Maps each argument index to its info.
            IndexingIterable indexed = new IndexingIterable((byte) 1, new IteratorSupplier((byte) 6, visibility));
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.w(indexed)), 16);
            LinkedHashMap map = new LinkedHashMap(capacity);
            Iterator iterator = indexed.iterator();

            while (true) {
                kotlin.collections.g indexingIterator = (kotlin.collections.g) iterator;
                if (!indexingIterator.a.hasNext()) {
                    break;
                }
                IndexedEntry entry = (IndexedEntry) indexingIterator.next();
                map.put(entry.index, (VisibilityInfo) entry.value);
            }

            defaults = new AnnotationDefaultValue(map);
        }

        // Entries pile up in call order; a repeated descriptor is added again, not merged.
        this.entries.add(TuplesKt.to(jvmDescriptor, defaults));
    }
}
