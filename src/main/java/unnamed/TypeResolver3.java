package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * Single-method contract that builds a KotlinType from a ProtoBuf.Type, a string and two
 * SimpleType arguments.
 */
public interface TypeResolver3 {
    KotlinType createType(ProtoBuf.Type protoBuf$Type, String str, SimpleType annotatedType, SimpleType annotatedType2);
}
