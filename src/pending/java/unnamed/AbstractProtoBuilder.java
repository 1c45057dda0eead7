package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public abstract class AbstractProtoBuilder implements SignatureBuilderResult {
    /**
     * Starts as ByteRope.EMPTY, so it is never null before a merge.
     */
    public ByteRope unknownFields = ByteRope.EMPTY;

    /**
     * Returns a builder, so calls can be chained.
     */
    public abstract AbstractProtoBuilder mergeFrom(GeneratedMessageLite generatedMessageLite);
}
