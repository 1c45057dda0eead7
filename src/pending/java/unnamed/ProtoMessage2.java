package unnamed;

/**
 * A serializable message that offers a size query, builder factories and writing to ProtoOutput.
 */
public interface ProtoMessage2 extends ProtoBuilder {
    int getSerializedSize();

    SignatureBuilderResult newBuilderForType();

    SignatureBuilderResult toBuilder();

    void writeTo(ProtoOutput protoOutput);
}
