/*
 * Exposes a list of annotation descriptors that is computed on demand from the supplied function
 * through the storage manager's lazy value. isEmpty and iterator both read that list, and the find
 * and has lookups are left to the interface's default implementations.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import ca.dalrerix.agnos.impl.ola.types.OlaTypeUtilsKt;

public class AnnotationsCollection implements Annotations {
    /**
     * Property metadata for the annotations list; only slot 0 exists.
     */
    public static final KProperty[] annotationsProperties = {OlaTypeUtilsKt.createProperty(AnnotationsCollection.class, "annotations", "getAnnotations()Ljava/util/List;", 0)};
    public final NotNullLazyValue annotationsLazy;

    public AnnotationsCollection(StorageManager entryFactoryBase, Function0 function0) {
        this.annotationsLazy = entryFactoryBase.createLazyValue(function0);
    }

    @Override
    public final boolean hasAnnotation(FqName nameFilterKey) {
        return Annotations.DefaultImpls.hasAnnotation(this, nameFilterKey);
    }

    @Override
    public boolean isEmpty() {
        // The result is discarded; the call only dereferences slot 0, which would throw if it were
        // null, before the list is read.
        annotationsProperties[0].getClass();
        return ((List) this.annotationsLazy.invoke()).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        annotationsProperties[0].getClass();
        return ((List) this.annotationsLazy.invoke()).iterator();
    }

    @Override
    public final AnnotationDescriptor findAnnotation(FqName nameFilterKey) {
        // Because this is passed in, any scan the default implementation makes goes through
        // iterator() and the lazy list.
        return Annotations.DefaultImpls.findAnnotation(this, nameFilterKey);
    }
}
