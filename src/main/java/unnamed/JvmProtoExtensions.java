/*
 * Defines protobuf-lite extensions on Kotlin metadata messages (Constructor, Function, Property,
 * Type, TypeParameter, Class, Package) that carry JVM-specific data. Each field is created once in
 * the static block as a singular or repeated extension with its containing type, default, field
 * number and wire type. A field number only has to be unique within one containing type, which is
 * why 100 and 101 recur across types. A parser reads these fields only when they are added to the
 * extension registry it uses.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class JvmProtoExtensions {
    public static final GeneratedMessageLite.GeneratedExtension constructorSignature;
    public static final GeneratedMessageLite.GeneratedExtension methodFlags;
    public static final GeneratedMessageLite.GeneratedExtension methodSignature;
    public static final GeneratedMessageLite.GeneratedExtension propertyFlags;
    public static final GeneratedMessageLite.GeneratedExtension propertySignature;
    public static final GeneratedMessageLite.GeneratedExtension typeAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension typeNullable;
    public static final GeneratedMessageLite.GeneratedExtension typeParameterAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension classInt101;
    public static final GeneratedMessageLite.GeneratedExtension classProperties;
    public static final GeneratedMessageLite.GeneratedExtension classInt103;
    public static final GeneratedMessageLite.GeneratedExtension classInt104;
    public static final GeneratedMessageLite.GeneratedExtension packageInt101;
    public static final GeneratedMessageLite.GeneratedExtension packageProperties;

    static {
        ProtoBuf.Constructor defaultInstance = ProtoBuf.Constructor.getDefaultInstance();
        JvmProtoBuf.JvmMethodSignature defaultInstance2 = JvmProtoBuf.JvmMethodSignature.getDefaultInstance();
        // Shared wire type for every message-valued extension below, singular or repeated.
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        // Singular message extension; the arguments are containing type, default value, message
        // default instance, no enum map, field number, wire type and value class.
        constructorSignature = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, defaultInstance2, JvmProtoBuf.JvmMethodSignature.getDefaultInstance(), null, 100, messageType, JvmProtoBuf.JvmMethodSignature.class);
        methodSignature = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Function.getDefaultInstance(), JvmProtoBuf.JvmMethodSignature.getDefaultInstance(), JvmProtoBuf.JvmMethodSignature.getDefaultInstance(), null, 100, messageType, JvmProtoBuf.JvmMethodSignature.class);
        // Scalar extensions pass a plain default, 0 here, and no message instance, so an unset
        // field reads back as 0.
        methodFlags = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Function.getDefaultInstance(), 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        propertySignature = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Property.getDefaultInstance(), JvmProtoBuf.JvmPropertySignature.getDefaultInstance(), JvmProtoBuf.JvmPropertySignature.getDefaultInstance(), null, 100, messageType, JvmProtoBuf.JvmPropertySignature.class);
        propertyFlags = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Property.getDefaultInstance(), 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        // Repeated extensions take no default value, and false means the values are not packed on
        // the wire.
        typeAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Type.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 100, messageType, false, ProtoBuf.Annotation.class);
        // Reads as false when the field is absent.
        typeNullable = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Type.getDefaultInstance(), Boolean.FALSE, null, null, 101, WireFormat.FieldType.BOOL, Boolean.class);
        typeParameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.TypeParameter.getDefaultInstance(), ProtoBuf.Annotation.getDefaultInstance(), null, 100, messageType, false, ProtoBuf.Annotation.class);
        classInt101 = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Class.getDefaultInstance(), 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        // On Class the numbers 101 to 104 are all distinct; 102 holds repeated Property messages.
        classProperties = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Class.getDefaultInstance(), ProtoBuf.Property.getDefaultInstance(), null, 102, messageType, false, ProtoBuf.Property.class);
        classInt103 = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Class.getDefaultInstance(), 0, null, null, 103, WireFormat.FieldType.INT32, Integer.class);
        classInt104 = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Class.getDefaultInstance(), 0, null, null, 104, WireFormat.FieldType.INT32, Integer.class);
        // Package repeats the Class pattern for numbers 101 and 102.
        packageInt101 = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Package.getDefaultInstance(), 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        packageProperties = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Package.getDefaultInstance(), ProtoBuf.Property.getDefaultInstance(), null, 102, messageType, false, ProtoBuf.Property.class);
    }
}
