/*
 * Supplies fixed defaults for a class descriptor: final modality, ENUM_ENTRY kind and default
 * visibility, with no type parameters, constructors, additional parameters or companion, and false
 * for every is-flag. Member scopes come from getTypeForVariance, which here returns the empty
 * scope, and both getTypeWithArg and getErasedType start from it. Subclasses must provide the
 * declaration, the unsubstituted scope and getTypeOf.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public abstract class ClassDescriptorBase implements ClassDescriptorView, DescriptorElement {

    /**
     * An empty projection returns the per-variance scope as it is; otherwise that scope is wrapped
     * in a SubstitutedMemberScope built from the projection.
     */
    public MemberScope getTypeWithArg(TypeProjection typeProjection, TypeRefiner refiner) {
        if (typeProjection.isEmpty()) {
            MemberScope typeAndSubtypeBehavior = getTypeForVariance(refiner);
            // A null scope is reported and then ends in a NullPointerException from throw null.
            if (typeAndSubtypeBehavior == null) {
                DescriptorNullReporter.reportNull(12);
                throw null;
            }
            return typeAndSubtypeBehavior;
        }
        return new SubstitutedMemberScope(getTypeForVariance(refiner), new kotlin.reflect.jvm.internal.impl.types.b(typeProjection));
    }

    @Override
    public List getAdditionalParameters() {
        List c = Collections.EMPTY_LIST;
        if (c == null) {
            ClassNullReporter.reportNull(18);
            throw null;
        }
        return c;
    }

    public ClassDescriptorBase self() {
        return this;
    }

    public CompanionDescriptor getCompanionObject() {
        return null;
    }

    public MemberScope getErasedType() {
        // Runs the descriptorUtil call on this descriptor's module first, then resolves with the
        // default refiner rather than one supplied by the caller.
        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(DescriptorLookup.moduleOf(this));
        MemberScope typeAndSubtypeBehavior = getTypeForVariance(DefaultTypeRefiner.INSTANCE);
        if (typeAndSubtypeBehavior == null) {
            DescriptorNullReporter.reportNull(17);
            throw null;
        }
        return typeAndSubtypeBehavior;
    }

    @Override
    public Modality getModality() {
        Modality m = Modality.FINAL;
        if (m == null) {
            KindNullReporter.reportNull(19);
            throw null;
        }
        return m;
    }

    public ClassKind getKind() {
        ClassKind m = ClassKind.ENUM_ENTRY;
        if (m == null) {
            KindNullReporter.reportNull(18);
            throw null;
        }
        return m;
    }

    @Override
    public DescriptorVisibility getVisibility() {
        DescriptorVisibility m = DescriptorVisibilities.DEFAULT;
        if (m == null) {
            ClassNullReporter.reportNull(17);
            throw null;
        }
        return m;
    }

    /**
     * This is the base scope for the two methods above, so overriding it changes what they return.
     */
    public MemberScope getTypeForVariance(TypeRefiner refiner) {
        return EmptyMemberScope.INSTANCE;
    }

    public boolean isCompanion() {
        return false;
    }

    public List getTypeParameters() {
        List c = Collections.EMPTY_LIST;
        if (c == null) {
            DescriptorNullReporter.reportNull(6);
            throw null;
        }
        return c;
    }

    /**
     * Always fails with UnsupportedOperationException, so callers must not ask this descriptor for
     * sealed subclasses.
     */
    public ClassDescriptor getSealedSubclasses() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract AnnotatedType getDeclaration();

    public abstract MemberScope getUnsubstitutedScope();

    public boolean isExpect() {
        return false;
    }

    public DescriptorFilter getValueClassRepresentation() {
        return null;
    }

    public boolean isFun() {
        return false;
    }

    public abstract MemberScope getTypeOf(TypeProjection typeProjection);

    public boolean isInline() {
        return false;
    }

    public Collection getConstructors() {
        List c = Collections.EMPTY_LIST;
        if (c == null) {
            KindNullReporter.reportNull(16);
            throw null;
        }
        return c;
    }

    public boolean isData() {
        return false;
    }

    /**
     * Returns the empty scope directly rather than through getTypeForVariance, so overriding that
     * method leaves this result unchanged.
     */
    public MemberScope getStarType() {
        return EmptyMemberScope.INSTANCE;
    }
}
