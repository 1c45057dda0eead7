package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * The interpol service messages' descriptors and field accessor tables. The tree holds no descriptor data for
 * them (like ConnectDescriptors and ProtoTables), so the file descriptor is built from empty data and its message
 * types are not there: reading a descriptor fails, parsing and writing the messages don't need one.
 */
public abstract class ServiceProto {
    public static final Descriptors.Descriptor challengeRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable challengeRequestFieldAccessorTable;
    public static final Descriptors.Descriptor challengeResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable challengeResponseFieldAccessorTable;

    static {
        Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new String[]{""}, new Descriptors.FileDescriptor[0]);
        challengeRequestDescriptor = descriptor.getMessageTypes().get(0);
        challengeRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(challengeRequestDescriptor,
                new String[]{"Platform", "DeviceId", "BootId"});
        challengeResponseDescriptor = descriptor.getMessageTypes().get(1);
        challengeResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(challengeResponseDescriptor,
                new String[]{"Nonce", "NonceCreatedAtMs", "PlayIntegrityApiKey", "PlayIntegrityCloudProject"});
    }
}
