/*
 * Declares the operations for loading annotations attached to Kotlin metadata protobuf elements:
 * classes, callables, properties, property delegate fields, enum entries, extension receivers,
 * types, type parameters and value parameters and their defaults. Most methods take a
 * ProtoContainer for the enclosing declaration. The type and type-parameter loaders take a
 * NameResolver instead, to resolve names stored in the metadata.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public interface AnnotationLoader {

    /**
     * The AnnotatedCallableKind argument says which aspect of the callable the annotations belong
     * to, for example a function, a property, or a property's getter or setter.
     */
    List loadCallableAnnotations(ProtoContainer protoContainer, ProtoMessage2 protoMessage2, AnnotatedCallableKind annotatedCallableKind);

    ArrayList loadClassAnnotations(ProtoContainer.Class classProtoContainer);

    List loadEnumEntryAnnotations(ProtoContainer protoContainer, ProtoBuf.EnumEntry protoBuf$EnumEntry);

    List loadExtensionReceiverAnnotations(ProtoContainer protoContainer, ProtoMessage2 protoMessage2, AnnotatedCallableKind annotatedCallableKind);

    List loadPropertyAnnotations(ProtoContainer protoContainer, ProtoBuf.Property protoBuf$Property);

    List loadPropertyDelegateFieldAnnotations(ProtoContainer protoContainer, ProtoBuf.Property protoBuf$Property);

    ArrayList loadTypeAnnotations(ProtoBuf.Type protoBuf$Type, NameResolver nameResolver);

    ArrayList loadTypeParameterAnnotations(ProtoBuf.TypeParameter protoBuf$TypeParameter, NameResolver nameResolver);

    /**
     * The int is the parameter's index within the callable and is passed alongside the
     * ValueParameter proto itself.
     */
    List loadValueParameterAnnotations(ProtoContainer protoContainer, ProtoMessage2 protoMessage2, AnnotatedCallableKind annotatedCallableKind, int i, ProtoBuf.ValueParameter protoBuf$ValueParameter);

    List loadValueParameterDefaultAnnotations(ProtoContainer protoContainer, ProtoMessage2 protoMessage2, AnnotatedCallableKind annotatedCallableKind, int i, ProtoBuf.ValueParameter protoBuf$ValueParameter);
}
