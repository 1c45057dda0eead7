/*
 * Base for type constructors whose supertypes are computed lazily through a storage manager, with
 * a collector object passed along for cycles. getSupertypes forces that lazy value and returns the
 * snapshot's full list. Subclasses supply computeSupertypes and isSameClassifier. Equality and
 * hashing follow the classifier's fully qualified name, except for error or local classifiers,
 * which fall back to identity.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public abstract class BaseTypeConstructor implements NodeKey {
    public final StorageLazyValue supertypes;
    public int cachedHash;

    public BaseTypeConstructor(EntryFactoryBase storageManager) {
        storageManager.getClass();
        LazyInitializer2 lazyInitializer2 = new LazyInitializer2((byte) 1, this);
        CycleCollector cycleCollector = new CycleCollector((byte) 5, this);
        // Nothing is computed at construction. The first getSupertypes call runs the initializer
        // inside the storage manager.
        this.supertypes = new StorageLazyValue(storageManager, lazyInitializer2, cycleCollector);
    }

    public abstract Collection computeSupertypes();

    public MultiRoleHandler getSupertypeOwner() {
        return MultiRoleHandler.variantTen;
    }

    /**
     * The default refinement keeps the list as it is after a null check. Subclasses can override
     * it to change the result.
     */
    public List refineSupertypes(List supertypes) {
        supertypes.getClass();
        return supertypes;
    }

    public AbstractKotlinType getFallbackSupertype() {
        // Yields an error type of kind CYCLIC_UPPER_BOUNDS, not a real supertype.
        return ErrorTypes.createErrorType(ErrorTypeKind.CYCLIC_UPPER_BOUNDS);
    }

    @Override // unnamed.NodeKey
    public final List getSupertypes() {
        return ((SupertypeSnapshot) this.supertypes.invoke()).allSupertypes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing hashes first rejects most mismatches cheaply. Because error and local
        // classifiers hash by identity, they rarely get past this check.
        if ((obj instanceof NodeKey) && obj.hashCode() == hashCode()) {
            NodeKey that = (NodeKey) obj;
            if (that.getParameters().size() == getParameters().size()) {
                ClassifierNode descriptor = getDescriptor();
                ClassifierNode otherDescriptor = that.getDescriptor();
                if (otherDescriptor != null) {
                    if (!ErrorTypes.isErrorClassifier(descriptor) && !DescriptorHelper.isLocal(descriptor)
                            && !ErrorTypes.isErrorClassifier(otherDescriptor) && !DescriptorHelper.isLocal(otherDescriptor)) {
                        return isSameClassifier(otherDescriptor);
                    }
                    // An error or local classifier on either side makes the two unequal, even when
                    // the hashes match.
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not yet computed. If a name's hash really is 0, it is simply
        // recomputed on every call, with the same result.
        int i = this.cachedHash;
        if (i != 0) {
            return i;
        }
        final ClassifierNode my = getDescriptor();
        // Named classifiers hash by their qualified name, so separate constructors for the same
        // class agree. Error and local ones use the identity hash instead.
        this.cachedHash = (!ErrorTypes.isErrorClassifier(my) && !DescriptorHelper.isLocal(my))
                ? DescriptorHelper.getFqName(my).name.hashCode()
                : System.identityHashCode(this);
        return this.cachedHash;
    }

    public abstract boolean isSameClassifier(ClassifierNode classifier);
}
