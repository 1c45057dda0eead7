/*
 * Immutable FlagAttribute that pairs an AttributeName with a boolean. Equality compares the name
 * by reference and the flag by value, and the hash combines both, so equal instances hash alike.
 */
package unnamed;

import com.squareup.featureflags.attributes.AttributeName;

public final class BooleanAttribute implements FlagAttribute {
    public final AttributeName attributeName;
    public final boolean attributeValue;

    public BooleanAttribute(AttributeName attributeName, boolean attributeValue) {
        // Dereferencing the name makes a null argument throw NullPointerException here rather than
        // later in hashCode.
        attributeName.getClass();
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanAttribute)) {
            return false;
        }
        BooleanAttribute booleanAttribute = (BooleanAttribute) other;
        // Names compare with ==, so two distinct AttributeName instances with the same content are
        // not equal here.
        return this.attributeName == booleanAttribute.attributeName && this.attributeValue == booleanAttribute.attributeValue;
    }

    @Override // unnamed.FlagAttribute
    public final AttributeName getAttributeName() {
        return this.attributeName;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.attributeName.hashCode() * 31) + Boolean.hashCode(this.attributeValue);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BooleanAttribute(attributeName=" + this.attributeName + ", attributeValue=" + this.attributeValue + ')';
    }
}
