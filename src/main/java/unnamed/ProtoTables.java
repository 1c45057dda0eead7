package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public abstract class ProtoTables {
    public static final Descriptors.Descriptor eventDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable eventFieldAccessor;
    public static final Descriptors.Descriptor tokenDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable tokenFieldAccessor;

    static {
        Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""},
                new Descriptors.FileDescriptor[0]);

        Descriptors.Descriptor firstDescriptor = fileDescriptor.getMessageTypes().get(0);
        Object[] accessors = new Object[firstDescriptor.getFields().size()];
        Object[] extensions = new Object[firstDescriptor.getOneofs().size()];

        eventDescriptor = fileDescriptor.getMessageTypes().get(1);
        eventFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(eventDescriptor, new String[]{"Type", "LastEvaluationS", "TriggeredAtS", "DebugMessage"});

        tokenDescriptor = fileDescriptor.getMessageTypes().get(2);
        tokenFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(tokenDescriptor, new String[]{"Token", "IntegrityNonceCreatedAtMs", "PackageName"});

        Descriptors.Descriptor lastDescriptor = fileDescriptor.getMessageTypes().get(3);
        accessors = new Object[lastDescriptor.getFields().size()];
        extensions = new Object[lastDescriptor.getOneofs().size()];
    }
}
