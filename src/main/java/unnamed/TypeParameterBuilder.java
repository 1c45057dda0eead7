/*
 * Starts a type-parameter record for Kotlin metadata. It keeps the id, an empty upper-bounds list
 * with room for one entry, and one TypedArrayList for each registered MetadataExtensions instance;
 * the name and variance are only null-checked, not stored.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.km.KmVariance;
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions;
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmMetadataExtensions;

public final class TypeParameterBuilder {
    public int id;
    public final ArrayList upperBounds;
    public final ArrayList annotations;

    public TypeParameterBuilder(int i, String str, KmVariance kmVariance) {
        str.getClass();
        kmVariance.getClass();
        this.id = i;
        this.upperBounds = new ArrayList(1);
        MetadataExtensions.Companion.getClass();
        Iterable list = MetadataExtensions.Companion.getINSTANCES$kotlin_metadata();
        // The list is presized to the registry's size when that is known, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MetadataExtensions registryItem : (Iterable<MetadataExtensions>) list) {
            ((JvmMetadataExtensions) registryItem).getClass();
            arrayList.add(new TypedArrayList());
        }
        this.annotations = arrayList;
    }
}
