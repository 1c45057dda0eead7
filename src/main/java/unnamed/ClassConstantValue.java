/*
 * Wraps one ArrayTypeName as a constant value, with equality, hashing and printing all taken from
 * it.
 */
package unnamed;

/**
 * A class-literal constant's class id with its array depth (kotlin-reflect's KClassValue.Value.NormalClass).
 */
public final class ClassConstantValue extends ConstantValue {
    public final ArrayTypeName classValue;

    public ClassConstantValue(ArrayTypeName classValue) {
        this.classValue = classValue;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another ClassConstantValue whose classValue is equal, matching hashCode
        // below so equal values hash alike.
        return other instanceof ClassConstantValue && classValue.equals(((ClassConstantValue) other).classValue);
    }

    @Override
    public int hashCode() {
        return classValue.hashCode();
    }

    @Override
    public String toString() {
        return "NormalClass(value=" + classValue + ")";
    }
}
