/*
 * Pairs an AttributeName with an int as an immutable flag attribute that offers value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

import com.squareup.featureflags.attributes.AttributeName;

public final class IntAttribute implements FlagAttribute {
    public final AttributeName attributeName;
    public final int attributeValue;

    public IntAttribute(AttributeName attributeName, int attributeValue) {
        // getClass is called only to throw NullPointerException at once if attributeName is null.
        attributeName.getClass();
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }

    @Override
    public final AttributeName getAttributeName() {
        return this.attributeName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntAttribute)) {
            return false;
        } else {
            IntAttribute attribute = (IntAttribute) other;
            // Names are compared by reference identity, not with equals.
            if (this.attributeName != attribute.attributeName) {
                return false;
            } else {
                return this.attributeValue == attribute.attributeValue;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is name hash times 31 plus the value; for example, name hash 2 and value 5 give
        // 67.
        return Integer.hashCode(this.attributeValue) + this.attributeName.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "IntAttribute(attributeName=" + this.attributeName + ", attributeValue=" + this.attributeValue + ')';
    }
}
