package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Builds a Kotlin type from a protobuf type entry, a string and two annotated types.
 */
public interface TypeResolver3 {
    AbstractKotlinType createType(ProtoBuf.Type protoBuf$Type, String str, AnnotatedType annotatedType, AnnotatedType annotatedType2);
}
