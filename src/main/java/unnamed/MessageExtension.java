package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/** The set field of a protobuf oneof, read from a message or from its builder. */
public interface MessageExtension {
    Descriptors.FieldDescriptor getFieldIfPresent(GeneratedMessageV3.Builder container);

    boolean hasFieldValue(GeneratedMessageV3.Builder container);

    Descriptors.FieldDescriptor getMessageField(GeneratedMessageV3 message);

    boolean hasMessageField(GeneratedMessageV3 message);
}
