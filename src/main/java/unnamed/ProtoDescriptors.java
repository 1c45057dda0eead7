package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * The lando challenge messages' descriptors and field accessor tables. The tree holds no descriptor data for
 * them (like ServiceProto and ProtoTables), so the file descriptor is built from empty data and its message
 * types are not there: reading a descriptor fails, parsing and writing the messages don't need one.
 */
public abstract class ProtoDescriptors {
    public static final Descriptors.Descriptor identifiersFile;
    public static final GeneratedMessageV3.FieldAccessorTable platformDescriptor;
    public static final Descriptors.Descriptor nestedType;
    public static final Descriptors.Descriptor identifiersFile2;
    public static final GeneratedMessageV3.FieldAccessorTable nonceDescriptor;

    static {
        Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
        identifiersFile = fileDescriptor.getMessageTypes().get(0);
        platformDescriptor = new GeneratedMessageV3.FieldAccessorTable(identifiersFile, new String[]{"Platform", "Identifiers"});
        nestedType = identifiersFile.getNestedTypes().get(0);
        Descriptors.FieldDescriptor[] accessors = new Descriptors.FieldDescriptor[nestedType.getFields().size()];
        Descriptors.FieldDescriptor[] extensions = new Descriptors.FieldDescriptor[nestedType.getExtensions().size()];
        identifiersFile2 = fileDescriptor.getMessageTypes().get(1);
        nonceDescriptor = new GeneratedMessageV3.FieldAccessorTable(identifiersFile2,
                new String[]{"Nonce", "PlayIntegrityCloudProject", "NonceCreatedAtMs"});
    }
}
