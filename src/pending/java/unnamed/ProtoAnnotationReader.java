/*
 * Converts Kotlin metadata protobuf annotations into AnnotationData trees. readAnnotation resolves
 * the annotation's class name through qualifiedName, then reads each argument with
 * readArgumentValue and keys it by its string-table name. readArgumentValue dispatches on the
 * unsigned flag and the value type, recursing into readAnnotation for nested annotations and into
 * itself for array elements. The one StringTable passed in is handed down through the whole
 * recursion for every name lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UByte;
import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;

public abstract class ProtoAnnotationReader {
  /**
   * Looks up the simple name for id; only when the table reports a package prefix for that id is
   * the name combined with "." through StringUtils2.concatTwo, otherwise it is returned unchanged.
   */
  public static final String qualifiedName(StringTable strings, int id) {
    String name = strings.getSimpleName(id);
    return strings.hasPackagePrefix(id) ?
           StringUtils2.concatTwo(".", name) :
           name;
  }

  public static final AnnotationData readAnnotation(final ProtoBuf$Annotation proto, final StringTable strings) {
    String name = qualifiedName(strings, proto.getId());
    ArrayList arguments = new ArrayList<>();

    // Arguments whose value reads as null are dropped, so the map can hold fewer entries than the
    // proto has arguments.
    for (ProtoBuf$Annotation.Argument argument : (Iterable<ProtoBuf$Annotation.Argument>) proto.getArgumentList()) {
      Value value = readArgumentValue(argument.getValue(), strings);
      Pair pair;
      if (value != null) {
        pair = TuplesKt.to(strings.getString(argument.getNameId()), value);
      } else {
        pair = null;
      }

      if (pair != null) {
        arguments.add(pair);
      }
    }

    // If two arguments share a name, toMap keeps the value of the later pair.
    Map nameToArgument = MapsKt.toMap(arguments);
    return new AnnotationData(name, nameToArgument);
  }

  public static final Value readArgumentValue(final ProtoBuf$Annotation.Argument.Value proto, final StringTable strings) {
    // The unsigned flag is tested before the type switch, so flagged values never reach the signed
    // branches; every integral kind is carried in the proto's long intValue.
    boolean isUnsigned = ProtoFlags.IS_UNSIGNED.test(proto.getFlags());
    if (isUnsigned) {
      ProtoBuf$Annotation.Argument.Value.Type unsignedType = proto.getType();
      if (unsignedType == ProtoBuf$Annotation.Argument.Value.Type.BYTE) {
        // Narrowing keeps the low eight bits: an intValue of 255 becomes byte -1, which UByte
        // reads back as 255.
        return new UByteValue(UByte.constructor_impl((byte) (int) proto.getIntValue()));
      }

      if (unsignedType == ProtoBuf$Annotation.Argument.Value.Type.SHORT) {
        return new UShortValue((short) (int) proto.getIntValue());
      }

      if (unsignedType == ProtoBuf$Annotation.Argument.Value.Type.INT) {
        return new UIntValue((int) proto.getIntValue());
      }

      if (unsignedType == ProtoBuf$Annotation.Argument.Value.Type.LONG) {
        return new ULongValue(proto.getIntValue());
      }

      // Any other type with the unsigned flag goes to ThrowHelpers.throwIllegalStateText along
      // with the type; null is returned only if that call comes back.
      ThrowHelpers.throwIllegalStateText(proto.getType(), "Cannot read value of unsigned type: ");
      return null;
    }

    ProtoBuf$Annotation.Argument.Value.Type type = proto.getType();
    // A missing type yields null, which both callers in this class skip.
    if (type == null) {
      return null;
    } else {
      Value result;
      switch (type) {
      case BYTE:
        result = new ByteValue((byte) (int) proto.getIntValue());
        break;
      case SHORT:
        result = new ShortValue((short) (int) proto.getIntValue());
        break;
      case INT:
        result = new IntValue((int) proto.getIntValue());
        break;
      case LONG:
        result = new LongValue(proto.getIntValue());
        break;
      case CHAR:
        result = new CharValue((char) (int) proto.getIntValue());
        break;
      case FLOAT:
        result = new FloatValue(proto.getFloatValue());
        break;
      case DOUBLE:
        result = new DoubleValue(proto.getDoubleValue());
        break;
      case BOOLEAN:
        // Booleans are also carried in intValue; any nonzero number reads as true.
        result = new BooleanValue(proto.getIntValue() != 0L);
        break;
      case STRING:
        result = new StringIdentifier(strings.getString(proto.getStringValue()));
        break;
      case CLASS: {
        String className = qualifiedName(strings, proto.getClassId());
        // With a dimension count of zero the result is a plain ClassValue; a count of 2 gives
        // ArrayClassValue(className, 2).
        if (proto.getArrayDimensionCount() == 0) {
          result = new ClassValue(className);
        } else {
          result = new ArrayClassValue(className, proto.getArrayDimensionCount());
        }
        break;
      }
      case ENUM: {
        String className = qualifiedName(strings, proto.getClassId());
        String name = strings.getString(proto.getEnumValueId());
        result = new EnumValue(className, name);
        break;
      }
      case ANNOTATION:
        result = new AnnotationValue(readAnnotation(proto.getAnnotation(), strings));
        break;
      case ARRAY: {
        ArrayList elements = new ArrayList<>();
        // Elements are read recursively, so nested arrays and annotations are handled; elements
        // that read as null are left out of the list.
        for (ProtoBuf$Annotation.Argument.Value element : (Iterable<ProtoBuf$Annotation.Argument.Value>) proto.getArrayElementList()) {
          Value elementValue = readArgumentValue(element, strings);
          if (elementValue != null) {
            elements.add(elementValue);
          }
        }
        result = new ArrayValue(elements);
        break;
      }
      default:
        Unreachable.noWhenBranchMatched();
        result = null;
      }

      return result;
    }
  }
}
