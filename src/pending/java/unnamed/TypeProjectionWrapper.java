/*
 * Wraps a TypeProjection whose byte kind selects behaviour, and only kind 0 is treated
 * differently. filter, isEmpty and prepareType forward to the wrapped projection for every kind.
 * For kind 0, approximateCaptured asks the wrapped projection, approximateContravariant is always
 * true, and project passes the wrapped result through AppUtils.projectVariance. Every other kind
 * uses the superclass's approximation answers and plain delegation for project.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeProjectionWrapper extends TypeProjection {
    public final byte kind;
    public final TypeProjection delegate;

    @Override
    public boolean approximateCaptured() {
        // Only kind 0 defers to the wrapped projection. Every other kind uses the superclass
        // default.
        switch (kind) {
            case 0:
                return delegate.approximateCaptured();
            default:
                return super.approximateCaptured();
        }
    }

    @Override
    public boolean approximateContravariant() {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.approximateContravariant();
        }
    }

    public TypeProjectionWrapper(TypeProjection typeProjection, byte kind) {
        this.kind = kind;
        this.delegate = typeProjection;
    }

    @Override
    public final Collection2 filter(Collection2 collection) {
        byte kind = this.kind;
        TypeProjection typeProjection = this.delegate;
        // Both arms forward unchanged, so kind has no effect on the result.
        switch (kind) {
            case 0:
                return typeProjection.filter(collection);
            default:
                return typeProjection.filter(collection);
        }
    }

    @Override
    public final ProjectedType project(AbstractKotlinType abstractKotlinType) {
        byte kind = this.kind;
        TypeProjection typeProjection = this.delegate;
        switch (kind) {
            case 0:
                ProjectedType projected = typeProjection.project(abstractKotlinType);
                ProjectedType result = null;
                // A null result from the wrapped projection stays null, and projectVariance is not
                // called.
                if (projected != null) {
                    // The type constructor's descriptor is passed on only when it is a
                    // TypeParameterDescriptor; any other descriptor becomes null.
                    ModifierNode modifierNode = abstractKotlinType.getTypeConstructor().getDescriptor();
                    if (!(modifierNode instanceof TypeParameterDescriptor)) {
                        modifierNode = null;
                    }
                    result = AppUtils.projectVariance(projected, (TypeParameterDescriptor) modifierNode);
                }
                return result;
            default:
                return typeProjection.project(abstractKotlinType);
        }
    }

    @Override
    public final boolean isEmpty() {
        byte kind = this.kind;
        TypeProjection typeProjection = this.delegate;
        switch (kind) {
            case 0:
                return typeProjection.isEmpty();
            default:
                return typeProjection.isEmpty();
        }
    }

    @Override
    public final AbstractKotlinType prepareType(AbstractKotlinType abstractKotlinType, Variance variance) {
        byte kind = this.kind;
        TypeProjection typeProjection = this.delegate;
        switch (kind) {
            case 0:
                return typeProjection.prepareType(abstractKotlinType, variance);
            default:
                return typeProjection.prepareType(abstractKotlinType, variance);
        }
    }
}
