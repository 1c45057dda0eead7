/*
 * Single shared placeholder descriptor that answers every query with fixed, empty or null results.
 * Its name comes from the debug text of the error module entity, its item and filter results are
 * empty lists, it has no containing class and is its own original. Only getCurrentState computes
 * anything, and that value is created lazily on first use and then reused. Creating a descriptor
 * from it is not supported and throws.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class ErrorClassDescriptor2 implements SnapshotSource {
    public static final ErrorClassDescriptor2 INSTANCE = new ErrorClassDescriptor2();
    public static final Name rootName = Name.of(ErrorEntity.ERROR_MODULE.getDebugText());
    public static final List emptyDescriptors = CollectionsKt.emptyList();
    public static final List emptyTypes = CollectionsKt.emptyList();
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls to getCurrentState
     * share one created value.
     */
    public static final Lazy lazyClassType;

    static {
        SetsKt.emptySet();
        LazyInitializer lazyInitializer = LazyInitializer.DEFAULT_TYPE_FACTORY;
        lazyClassType = LazyKt.lazy(lazyInitializer);
    }

    @Override
    public final PackageViewContext createDescriptor(NameFilterKey nameFilterKey) {
        nameFilterKey.getClass();
        // After a null check on the key, every call fails with IllegalStateException.
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public final Object readValue(TagMatcher tagMatcher) {
        tagMatcher.getClass();
        return null;
    }

    @Override
    public final DeclarationDescriptor getOriginal() {
        return this;
    }

    @Override
    public final Object visitNullable(VisitorArg visitorArg, Object param1) {
        return null;
    }

    @Override
    public final DefaultType getCurrentState() {
        return (DefaultType) lazyClassType.getValue();
    }

    @Override
    public final DeclarationDescriptor getContainingClass() {
        return null;
    }

    @Override
    public final Collection filterItems(NameFilterKey nameFilterKey, Function1 function1) {
        // The key is null-checked, but the filter function is never called and the result is
        // always empty.
        nameFilterKey.getClass();
        return CollectionsKt.emptyList();
    }

    @Override
    public final Collection2 getAnnotations() {
        return UniversalAdapter.NOOP_LOCK;
    }

    @Override
    public final Name getName() {
        return rootName;
    }

    @Override
    public final List getItems() {
        return emptyTypes;
    }

    @Override
    public final boolean isSameSource(SnapshotSource snapshotSource) {
        snapshotSource.getClass();
        // Answers false even when given this same instance, so no source ever counts as the same
        // as this one.
        return false;
    }
}
