/*
 * Reads Kotlin metadata for classes and packages and derives JVM member signatures from it. A
 * shared extension registry, filled once at class load, lets parsing decode the JVM extensions.
 * readClassData and readPackageData turn the string array into bytes, read a length-delimited
 * string-table header and then parse the class or package from the same stream. The signature
 * helpers use a JVM signature extension when it is present. Otherwise they build a descriptor from
 * the member's types, resolved through the string and type tables, and return null when any of
 * those types has no class name.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public final class MetadataSignatures {
    /**
     * Filled only in the static block below and used by every parse in this class. An extension
     * that is not added here is not decoded as that extension.
     */
    public static final ExtensionRegistry2 extensionRegistry;

    static {
        ExtensionRegistry2 extensionRegistry2 = new ExtensionRegistry2();
        extensionRegistry2.add(JvmProtoExtensions.constructorSignature);
        extensionRegistry2.add(JvmProtoExtensions.methodSignature);
        extensionRegistry2.add(JvmProtoExtensions.methodFlags);
        extensionRegistry2.add(JvmProtoExtensions.propertySignature);
        extensionRegistry2.add(JvmProtoExtensions.propertyFlags);
        extensionRegistry2.add(JvmProtoExtensions.typeAnnotation);
        extensionRegistry2.add(JvmProtoExtensions.typeNullable);
        extensionRegistry2.add(JvmProtoExtensions.typeParameterAnnotation);
        extensionRegistry2.add(JvmProtoExtensions.classFlags);
        extensionRegistry2.add(JvmProtoExtensions.classProperty);
        extensionRegistry2.add(JvmProtoExtensions.classVersion);
        extensionRegistry2.add(JvmProtoExtensions.classLocalName);
        extensionRegistry2.add(JvmProtoExtensions.packageFlags);
        extensionRegistry2.add(JvmProtoExtensions.packageProperty);
        extensionRegistry = extensionRegistry2;
    }

    public static String typeDescriptor(ProtoBuf.Type type, StringTable stringTable) {
        // Only a type with a class name can produce a descriptor. A null here makes callers return
        // a null signature.
        if (!type.hasClassName()) {
            return null;
        }
        return ClassNameMapper.toDescriptor(stringTable.getQualifiedName(type.getClassName()));
    }

    public static final Pair readClassData(String[] strings, String[] strArr) {
        try {
            strArr.getClass();
            byte[] bytes = ByteDecoder.decode(strings);
            // One stream serves both reads, so order matters: the delimited string table comes
            // first, and the class proto takes the rest.
            ByteArrayInputStream input = new ByteArrayInputStream(bytes);
            return new Pair(readStringTable(input, strArr), ProtoBuf.Class.parseFrom(input, extensionRegistry));
        } catch (Throwable thrown) {
            // rethrow always throws, so the outer throw is never reached. Any failure, checked
            // ones included, passes up unchanged.
            throw rethrow(thrown);
        }
    }

    public static StringArrayMatcher readStringTable(ByteArrayInputStream input, String[] strings) throws IOException {
        // parseDelimitedFrom reads a varint length and then that many bytes, which leaves the
        // stream at the start of the following proto.
        JvmProtoBuf.StringTableTypes stringTableTypes = JvmProtoBuf.StringTableTypes.parseDelimitedFrom(input, MetadataSignatures.extensionRegistry);
        strings.getClass();
        List<Integer> localNameList = stringTableTypes.getLocalNameList();
        Set<Integer> localNames;
        // An empty local-name list gets the shared empty set instead of a new copy.
        if (localNameList.isEmpty()) {
            localNames = SetsKt.emptySet();
        } else {
            localNames = CollectionsKt.toSet(localNameList);
        }
        List<JvmProtoBuf.StringTableTypes.Record> recordList = stringTableTypes.getRecordList();
        ArrayList<JvmProtoBuf.StringTableTypes.Record> records = new ArrayList<>();
        records.ensureCapacity(recordList.size());
        // each record stands for as many consecutive strings as its range
        for (JvmProtoBuf.StringTableTypes.Record record : recordList) {
            // For example, records A with range 2 and B with range 1 give [A, A, B], so list
            // position i matches string index i. A record with range 0 adds nothing.
            for (int i = 0; i < record.getRange(); ++i) {
                records.add(record);
            }
        }
        // The list is trimmed once filling ends, because the ensured capacity counted records and
        // not range totals.
        records.trimToSize();

        return new StringArrayMatcher(strings, localNames, records);
    }

    public static final Pair readPackageData(String[] strings, String[] strArr) {
        try {
            strings.getClass();
            strArr.getClass();
            byte[] byteArray = ByteDecoder.decode(strings);
            ByteArrayInputStream reader = new ByteArrayInputStream(byteArray);
            return new Pair(readStringTable(reader, strArr), ProtoBuf.Package.parseFrom(reader, MetadataSignatures.extensionRegistry));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when the property has no JVM signature extension, or when requireField is true
     * and the extension has no field. The name index comes from the field if it has a name,
     * otherwise from the property. The descriptor comes from the field if it has one, otherwise
     * from the property's resolved type. For example, with requireField false and no field, both
     * come from the property itself, and the result is null if its type has no class name.
     */
    public static FieldSignature propertySignature(ProtoBuf.Property property, StringTable stringTable, TypeTable typeTable, boolean requireField) {
        property.getClass();
        stringTable.getClass();
        JvmProtoBuf.JvmPropertySignature signature = (JvmProtoBuf.JvmPropertySignature) ProtoExtensions.getExtensionOrNull(property, JvmProtoExtensions.propertySignature);
        if (signature != null) {
            JvmProtoBuf.JvmFieldSignature field = null;
            if (signature.hasField()) {
                field = signature.getField();
            }
            if (field != null || !requireField) {
                int i = (field == null || !field.hasName()) ? property.getName() : field.getName();
                String str;
                if (field != null && field.hasDesc()) {
                    str = stringTable.getString(field.getDesc());
                } else {
                    str = typeDescriptor(TypeResolver.propertyType(property, typeTable), stringTable);
                    if (str == null) {
                        return null;
                    }
                }
                return new FieldSignature(stringTable.getString(i), str);
            }
        }
        return null;
    }

    public static MemberSignature functionSignature(ProtoBuf.Function proto, StringTable nameResolver, TypeTable typeTable) {
        String name;
        String desc;
        nameResolver.getClass();
        typeTable.getClass();
        JvmProtoBuf.JvmMethodSignature jvmMethod = (JvmProtoBuf.JvmMethodSignature) ProtoExtensions.getExtensionOrNull(proto, JvmProtoExtensions.methodSignature);
        // The extension's name index wins when it is set; otherwise the function's own name is
        // used.
        int nameIdx = jvmMethod != null && jvmMethod.hasName() ? jvmMethod.getName() : proto.getName();
        // The descriptor is built from types only when no JVM method descriptor is stored.
        if (jvmMethod == null || !jvmMethod.hasDesc()) {
            List params = CollectionsKt.O(TypeResolver.receiverType(proto, typeTable));
            Iterable valueParams = proto.getValueParameterList();
            ArrayList valueParamTypes = new ArrayList<>(CollectionsKt.w(valueParams));
            for (ProtoBuf.ValueParameter param : (Iterable<ProtoBuf.ValueParameter>) valueParams) {
                param.getClass();
                valueParamTypes.add(TypeResolver.parameterType(param, typeTable));
            }
            // Receiver-derived types come before the value-parameter types, so a receiver takes
            // the first parameter slot.
            Iterable paramTypes = CollectionsKt.plus(params, valueParamTypes);
            ArrayList typeParams = new ArrayList<>(CollectionsKt.w(paramTypes));
            for (ProtoBuf.Type type : (Iterable<ProtoBuf.Type>) paramTypes) {
                String typeDesc1 = MetadataSignatures.typeDescriptor(type, nameResolver);
                if (typeDesc1 == null) {
                    // A single type without a class name makes the whole signature null.
                    return null;
                }
                typeParams.add(typeDesc1);
            }
            String typeDesc2 = MetadataSignatures.typeDescriptor(TypeResolver.returnType(proto, typeTable), nameResolver);
            if (typeDesc2 == null) {
                return null;
            }
            // joinToString with an empty separator and no limit joins the descriptors directly.
            // For example, "I" and "J" give "(IJ)", and the return descriptor is then appended.
            desc = CollectionsKt.joinToString(typeParams, "", "(", ")", -1, "...", null) + typeDesc2;
        } else {
            desc = nameResolver.getString(jvmMethod.getDesc());
        }
        name = nameResolver.getString(nameIdx);
        return new MemberSignature(name, desc);
    }

    public static MemberSignature constructorSignature(ProtoBuf.Constructor constructor, StringTable nameResolver, TypeTable typeTable) {
        nameResolver.getClass();
        typeTable.getClass();
        JvmProtoBuf.JvmMethodSignature signature = (JvmProtoBuf.JvmMethodSignature) ProtoExtensions.getExtensionOrNull(constructor, JvmProtoExtensions.constructorSignature);
        // Without a stored name, the JVM constructor name "<init>" is used.
        String name = signature != null && signature.hasName() ? nameResolver.getString(signature.getName()) : "<init>";
        String desc;
        if (signature != null && signature.hasDesc()) {
            desc = nameResolver.getString(signature.getDesc());
        } else {
            // Without a stored descriptor, each value parameter's type descriptor is collected.
            // Any parameter without a class name makes the result null.
            Iterable valueParams = constructor.getValueParameterList();
            ArrayList paramDescs = new ArrayList<>(CollectionsKt.w(valueParams));
            for (ProtoBuf.ValueParameter param : (Iterable<ProtoBuf.ValueParameter>) valueParams) {
                param.getClass();
                String paramDesc = typeDescriptor(TypeResolver.parameterType(param, typeTable), nameResolver);
                if (paramDesc == null) {
                    return null;
                }
                paramDescs.add(paramDesc);
            }
            desc = CollectionsKt.J(paramDescs, "", "(", ")V", 0, null, null, 56);
        }

        return new MemberSignature(name, desc);
    }

    public static final boolean hasExtensionFlag(ProtoBuf.Property property) {
        // Reads the propertyFlags extension as an int and tests the bit chosen by
        // FlagsReader.flag.
        Object obj = property.getExtension(JvmProtoExtensions.propertyFlags);
        int flags = ((Number) obj).intValue();
        return FlagsReader.flag.get(flags);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // without wrapping. The RuntimeException return type is never produced.
        throw (T) th;
    }
}
