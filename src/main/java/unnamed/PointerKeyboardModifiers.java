/*
 * Wraps one packed int of keyboard modifier state as a value type; equality, hash and text all
 * come from packedValue alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof PointerKeyboardModifiers)) {
            return false;
        }
        if (this.packedValue == ((PointerKeyboardModifiers) obj).packedValue) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Consistent with equals: instances with the same packedValue give the same hash.
        return Integer.hashCode(this.packedValue);
    }

    @Override // java.lang.Object
    public final String toString() {
        return FloatHashHelper.concat("PointerKeyboardModifiers(packedValue=", this.packedValue, ')');
    }
}
