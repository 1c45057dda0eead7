package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Annotation collection whose list comes from function0. contains and find use shared default
 * lookups.
 */
public class AnnotationsCollection implements Collection2 {
    public static final KProperty[] annotationsProperties = {ca.dalrerix.agnos.impl.ola.types.a.p(AnnotationsCollection.class, "annotations", "getAnnotations()Ljava/util/List;", 0)};
    public final StorageLazyValue annotationsLazy;

    public AnnotationsCollection(EntryFactoryBase entryFactoryBase, Function0 function0) {
        // The list is not read at construction. It is fetched through annotationsLazy when first
        // needed.
        this.annotationsLazy = new StorageLazyValue(entryFactoryBase, function0);
    }

    @Override
    public final boolean contains(NameFilterKey nameFilterKey) {
        return MatchDefaults.defaultContains(this, nameFilterKey);
    }

    @Override
    public boolean isEmpty() {
        annotationsProperties[0].getClass();
        // isEmpty and iterator both read the same list from annotationsLazy and require it to be a
        // List.
        return ((List) this.annotationsLazy.invoke()).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        annotationsProperties[0].getClass();
        return ((List) this.annotationsLazy.invoke()).iterator();
    }

    @Override
    public final MetadataSource find(NameFilterKey nameFilterKey) {
        return MatchDefaults.defaultFind(this, nameFilterKey);
    }
}
