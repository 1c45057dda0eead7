package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

/**
 * Shared signatures for the eight JVM primitive types, created once when the class loads.
 */
public abstract class PrimitiveTypeFields {
    public static final PrimitiveTypeSignature booleanType = new PrimitiveTypeSignature(JvmPrimitiveType.BOOLEAN);
    public static final PrimitiveTypeSignature charType = new PrimitiveTypeSignature(JvmPrimitiveType.CHAR);
    public static final PrimitiveTypeSignature byteType = new PrimitiveTypeSignature(JvmPrimitiveType.BYTE);
    public static final PrimitiveTypeSignature shortType = new PrimitiveTypeSignature(JvmPrimitiveType.SHORT);
    public static final PrimitiveTypeSignature intType = new PrimitiveTypeSignature(JvmPrimitiveType.INT);
    public static final PrimitiveTypeSignature floatType = new PrimitiveTypeSignature(JvmPrimitiveType.FLOAT);
    public static final PrimitiveTypeSignature longType = new PrimitiveTypeSignature(JvmPrimitiveType.LONG);
    public static final PrimitiveTypeSignature doubleType = new PrimitiveTypeSignature(JvmPrimitiveType.DOUBLE);

    @Override
    public final String toString() {
        // Renders the value as its JVM descriptor rather than in a readable field form: an array
        // is "[" and its element, a primitive its descriptor letter ("V" when none), an object
        // "L" + internal name + ";".
        if (this instanceof ForwardingWrapper) {
            return "[" + ((ForwardingWrapper) this).delegate;
        }
        if (this instanceof PrimitiveTypeSignature) {
            JvmPrimitiveType type = ((PrimitiveTypeSignature) this).primitiveType;
            return type == null ? "V" : type.getDesc();
        }
        return "L" + ((StringValueItem) this).text + ";";
    }
}
