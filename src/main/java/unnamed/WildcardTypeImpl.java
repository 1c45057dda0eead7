package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * At most one lower bound and exactly one upper bound are accepted. With a lower bound, the
     * upper bound must be Object.class, as in "? super X". A null bound throws.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            ThrowHelpers.throwIllegalArgument();
            throw null;
        } else if (upperBounds.length != 1) {
            ThrowHelpers.throwIllegalArgument();
            throw null;
        } else if (lowerBounds.length == 1) {
            lowerBounds[0].getClass();
            AppStartData.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                ThrowHelpers.throwIllegalArgument();
                throw null;
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            upperBounds[0].getClass();
            AppStartData.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Any WildcardType may compare equal, not only this class.
        return (obj instanceof WildcardType) && AppStartData.wildcardEquals(this, (WildcardType) obj);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        return AppStartData.EMPTY_TYPE_ARRAY;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        // A fresh array is returned on each call, so callers cannot alter the stored bound.
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        // A missing lower bound contributes 1 to the hash.
        return (this.upperBound.hashCode() + 31) ^ (this.lowerBound != null ? this.lowerBound.hashCode() + 31 : 1);
    }

    @Override
    public final String toString() {
        // A lower bound wins. An Object upper bound prints as a bare "?".
        if (this.lowerBound != null) {
            return "? super " + AppStartData.typeToString(this.lowerBound);
        }
        if (this.upperBound == Object.class) {
            return "?";
        }
        return "? extends " + AppStartData.typeToString(this.upperBound);
    }
}
