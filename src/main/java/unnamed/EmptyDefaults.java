/*
 * Holds a singleton and one shared CompositeSyntheticJavaPartsProvider built over an empty list,
 * so callers can reuse one empty provider.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.CompositeSyntheticJavaPartsProvider;

public final class EmptyDefaults
{

    public static final EmptyDefaults INSTANCE = new EmptyDefaults();
    public static final CompositeSyntheticJavaPartsProvider EMPTY_ITEMS = new CompositeSyntheticJavaPartsProvider(CollectionsKt.emptyList());

    public EmptyDefaults()
    {
    }

}
