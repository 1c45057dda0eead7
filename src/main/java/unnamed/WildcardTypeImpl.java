/*
 * Reflection WildcardType that holds exactly one upper bound and at most one lower bound. A lower
 * bound, as in ? super X, forces the upper bound to Object. Equality goes through GsonTypes, so
 * any WildcardType with the same bounds can be equal. The bound getters return new arrays built
 * from the two fields.
 */
package unnamed;

import com.google.gson.internal.GsonTypes;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // More than one lower bound, or anything but one upper bound, is rejected.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        } else if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        } else if (lowerBounds.length == 1) {
            lowerBounds[0].getClass();
            // Primitive classes can't be wildcard bounds, so int.class is rejected, for example.
            if (lowerBounds[0] instanceof Class && ((Class<?>) lowerBounds[0]).isPrimitive()) {
                throw new IllegalArgumentException();
            }
            // A super wildcard may only have Object as its upper bound.
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            // A null upper bound throws here, through getClass.
            upperBounds[0].getClass();
            if (upperBounds[0] instanceof Class && ((Class<?>) upperBounds[0]).isPrimitive()) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && GsonTypes.equals(this, (WildcardType) obj);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            // A new array on each call, so changing it leaves this object unchanged.
            return new Type[]{type};
        }
        return new Type[0];
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        // With no lower bound, the right side is 1. So the hash depends only on the upper bound
        // for ? and ? extends forms.
        return (this.upperBound.hashCode() + 31) ^ (this.lowerBound != null ? this.lowerBound.hashCode() + 31 : 1);
    }

    @Override
    public final String toString() {
        if (this.lowerBound != null) {
            return "? super " + GsonTypes.typeToString(this.lowerBound);
        }
        // An Object upper bound with no lower bound prints as a bare "?".
        if (this.upperBound == Object.class) {
            return "?";
        }
        return "? extends " + GsonTypes.typeToString(this.upperBound);
    }
}
