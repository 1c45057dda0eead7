package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Iterable entries that are looked up and tested by NameFilterKey (kotlin-reflect's FqName; the
 * interface is the tree's copy of kotlin-reflect's Annotations, KMappedMarker as a read-only Kotlin
 * collection).
 */
public interface Collection2 extends Iterable, KMappedMarker {
    boolean contains(final FqName nameFilterKey);
 
    boolean isEmpty();

    MetadataSource find(final FqName key);
}
