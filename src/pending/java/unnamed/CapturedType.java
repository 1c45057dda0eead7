/*
 * Immutable Kotlin type-model node for a captured type, holding a projection, a constructor, a
 * nullability flag and attributes. Each modifier returns a new instance with one field changed,
 * and the two nullability methods return this when the flag already matches. Substitution applies
 * the substitutor only to the projection, while the constructor, nullability and attributes carry
 * over unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;

public final class CapturedType extends AnnotatedType implements CapturedTypeMarker {
    public final TypeAttributes attributes;
    public final boolean nullable;
    public final TypeProjection projection;
    public final TypeConstructor typeConstructor;

    public CapturedType(TypeProjection typeProjection, TypeConstructor typeConstructor, boolean nullable, TypeAttributes attributes) {
        // The getClass() calls reject a null projection or attributes with NullPointerException;
        // typeConstructor gets no such check.
        typeProjection.getClass();
        attributes.getClass();
        this.projection = typeProjection;
        this.typeConstructor = typeConstructor;
        this.nullable = nullable;
        this.attributes = attributes;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final NodeKey getConstructor() {
        // The stored TypeConstructor is returned as is, with the return type accepting it as a
        // NodeKey.
        return this.typeConstructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final AbstractKotlinType substitute(TypeSubstitutor typeSubstitutor) {
        // Only the projection is substituted, and a new object is built even when the substitutor
        // changes nothing.
        return new CapturedType(this.projection.substitute(typeSubstitutor), this.typeConstructor, this.nullable, this.attributes);
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean nullable) {
        if (nullable == this.nullable) {
            return this;
        }
        return new CapturedType(this.projection, this.typeConstructor, nullable, this.attributes);
    }

    @Override
    public final SimpleType substituteSimple(TypeSubstitutor typeSubstitutor) {
        // Same work as substitute, with the result typed as SimpleType.
        return new CapturedType(this.projection.substitute(typeSubstitutor), this.typeConstructor, this.nullable, this.attributes);
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes typeAttributes) {
        // Delegates to withAttributes, so its null check on the new attributes applies here too.
        return withAttributes(typeAttributes);
    }

    @Override
    public final AnnotatedType withNullability(boolean nullable) {
        if (nullable == this.nullable) {
            return this;
        }
        return new CapturedType(this.projection, this.typeConstructor, nullable, this.attributes);
    }

    @Override
    public final AnnotatedType withAttributes(TypeAttributes newAttributes) {
        newAttributes.getClass();
        TypeProjection typeProjection = this.projection;
        TypeConstructor typeConstructor = this.typeConstructor;
        boolean nullable = this.nullable;
        return new CapturedType(typeProjection, typeConstructor, nullable, newAttributes);
    }

    public final String toString() {
        // For example, a nullable capture prints as Captured(projection)? and a non-null one
        // without the question mark.
        return "Captured(" + this.projection + ')' + (this.nullable ? "?" : "");
    }
}
