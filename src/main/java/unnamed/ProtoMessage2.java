/*
 * Protobuf message contract for Kotlin reflection's bundled runtime: serialized size, writing to a
 * CodedOutputStream, and empty or prefilled builders.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;

public interface ProtoMessage2 extends MessageLiteOrBuilder {
    int getSerializedSize();

    MessageLite.Builder newBuilderForType();

    MessageLite.Builder toBuilder();

    void writeTo(CodedOutputStream protoOutput);
}
