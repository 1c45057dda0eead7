package unnamed;

import com.google.protobuf.t1;
import com.google.protobuf.x1;

public abstract class ProtoDescriptors {
    public static final t1 identifiersFile;
    public static final zz4 platformDescriptor;
    public static final t1 nestedType;
    public static final t1 identifiersFile2;
    public static final zz4 nonceDescriptor;

    static {
        x1 fileDescriptor = x1.i(new String[]{""}, new x1[0]);
        identifiersFile = (t1) fileDescriptor.g().get(0);
        platformDescriptor = new zz4(identifiersFile, new String[]{"Platform", "Identifiers"});
        nestedType = (t1) identifiersFile.j().get(0);
        sz4[] accessors = new sz4[nestedType.i().size()];
        tz4[] extensions = new tz4[nestedType.k().size()];
        identifiersFile2 = (t1) fileDescriptor.g().get(1);
        nonceDescriptor = new zz4(identifiersFile2,
                new String[]{"Nonce", "PlayIntegrityCloudProject", "NonceCreatedAtMs"});
    }
}
