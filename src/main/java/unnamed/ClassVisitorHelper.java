package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

/**
 * Collects JVM descriptors paired with optional type-enhancement info: one current pair set by
 * setPrimitive or setCurrent, and a list of entries appended by addEntry. Each qualifier array
 * becomes a TypeEnhancementInfo keyed by argument position, so qualifiers (a, b) give {0=a, 1=b}.
 */
public final class ClassVisitorHelper {
    public final String name;
    public Pair current;
    public final ArrayList entries;

    public ClassVisitorHelper(ClassEnhancementBuilder nfcManager2, String type, String returnType) {
        this.name = returnType;
        this.entries = new ArrayList();
        // Until replaced, the current pair is the JVM void descriptor "V" with no info.
        this.current = TuplesKt.to("V", null);
    }

    public final void setPrimitive(JvmPrimitiveType jvmPrimitiveType) {
        // Uses the primitive's descriptor and clears any earlier info.
        this.current = TuplesKt.to(jvmPrimitiveType.getDesc(), null);
    }

    public final void setCurrent(String name, JavaTypeQualifiers... visibility) {
        // Maps each argument index to its info.
        Iterable indexed = ArraysKt.withIndex(visibility);
        // Sized from the argument count but never below 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10)), 16);
        LinkedHashMap map = new LinkedHashMap(capacity);
        Iterator iterator = indexed.iterator();

        while (true) {
            // The LinkedHashMap keeps entries in insertion order.
            if (!iterator.hasNext()) {
                break;
            }
            IndexedValue entry = (IndexedValue) iterator.next();
            map.put(entry.getIndex(), (JavaTypeQualifiers) entry.getValue());
        }

        // Unlike addEntry, this stores an info object even when no qualifiers are given, holding
        // an empty map.
        this.current = TuplesKt.to(name, new TypeEnhancementInfo(map));
    }

    public final void addEntry(String jvmDescriptor, JavaTypeQualifiers... visibility) {
        TypeEnhancementInfo defaults;
        // With no qualifiers the entry carries null rather than an empty info.
        if (visibility.length == 0) {
            defaults = null;
        } else {
            // Maps each argument index to its info.
            Iterable indexed = ArraysKt.withIndex(visibility);
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10)), 16);
            LinkedHashMap map = new LinkedHashMap(capacity);
            Iterator iterator = indexed.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                IndexedValue entry = (IndexedValue) iterator.next();
                map.put(entry.getIndex(), (JavaTypeQualifiers) entry.getValue());
            }

            defaults = new TypeEnhancementInfo(map);
        }

        // Entries keep the order of addEntry calls, and duplicate descriptors are all kept.
        this.entries.add(TuplesKt.to(jvmDescriptor, defaults));
    }
}
