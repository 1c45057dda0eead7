/*
 * Adds to the inherited PrimitiveTypeFields one JvmPrimitiveType, set at construction and never
 * changed afterward.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class PrimitiveTypeSignature extends PrimitiveTypeFields {
    public final JvmPrimitiveType primitiveType;

    public PrimitiveTypeSignature(JvmPrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }
}
