/*
 * Annotation entry whose owner name is fixed at construction and whose annotations and first
 * parameter come from an optional type reference. Its type is kept in a holder built from the
 * resolver's storage manager and read through the delegated property descriptor. Value arguments
 * are always an empty map.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public class DeferredTypeHolder implements AnnotationEntry {
    /**
     * Property metadata passed when reading the stored type in getType.
     */
    public static final KProperty[] delegatedProperties = {ca.dalrerix.agnos.impl.ola.types.a.p(DeferredTypeHolder.class, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0)};
    public final FqName owner;
    public final Named annotations;
    public final BooleanFlag2 lazyType;
    public final ReferenceParameter firstParameter;

    public DeferredTypeHolder(final LazyJavaResolverContext moduleInfo2, final TypeReference typeReference, final FqName owner) {
        this.owner = owner;
        // Without a type reference the shared EMPTY annotations are used.
        this.annotations = typeReference != null ? ReactBridgeHelper.wrapValue(typeReference) : Named.EMPTY;
        // The type is not resolved here; a thunk of kind 7 over the context and this entry is
        // stored, and getType reads the holder.
        this.lazyType = new BooleanFlag2((EntryFactoryBase) moduleInfo2.getComponents().getStorageManager(), new DispatchingThunk(moduleInfo2, false, this, (byte)7));
        // Null when there is no type reference or its parameter list is empty.
        this.firstParameter = (typeReference != null) ? ((ReferenceParameter) CollectionsKt.firstOrNull((Iterable) typeReference.getParameters())) : null;
    }

    @Override
    public final Named getAnnotations() {
        return this.annotations;
    }

    @Override
    public Map getValueArguments() {
        return MapsKt.emptyMap();
    }

    @Override
    public final FqName getOwner() {
        return this.owner;
    }

    @Override
    public final AbstractKotlinType getType() {
        return ((AnnotatedType) EventUtils.readProperty(this.lazyType, delegatedProperties[0]));
    }
}
