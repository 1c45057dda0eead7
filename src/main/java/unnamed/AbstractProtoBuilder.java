package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public abstract class AbstractProtoBuilder implements MessageLite.Builder {
    /**
     * Starts as ByteString.EMPTY, so it is never null before a merge.
     */
    public ByteString unknownFields = ByteString.EMPTY;

    /**
     * Returns a builder, so calls can be chained.
     */
    public abstract AbstractProtoBuilder mergeFrom(GeneratedMessageLite generatedMessageLite);
}
