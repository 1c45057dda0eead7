package unnamed;

public abstract class ProtoTables {
    public static final com.google.protobuf.t1 eventDescriptor;
    public static final FieldAccessors eventFieldAccessor;
    public static final com.google.protobuf.t1 tokenDescriptor;
    public static final FieldAccessors tokenFieldAccessor;

    static {
        com.google.protobuf.x1 fileDescriptor = com.google.protobuf.x1.i(new String[]{""},
                new com.google.protobuf.x1[0]);

        com.google.protobuf.t1 firstDescriptor = (com.google.protobuf.t1) fileDescriptor.g().get(0);
        ProtoAccessor[] accessors = new ProtoAccessor[firstDescriptor.i().size()];
        MessageExtension[] extensions = new MessageExtension[firstDescriptor.k().size()];

        eventDescriptor = (com.google.protobuf.t1) fileDescriptor.g().get(1);
        eventFieldAccessor = new FieldAccessors(eventDescriptor, new String[]{"Type", "LastEvaluationS", "TriggeredAtS", "DebugMessage"});

        tokenDescriptor = (com.google.protobuf.t1) fileDescriptor.g().get(2);
        tokenFieldAccessor = new FieldAccessors(tokenDescriptor, new String[]{"Token", "IntegrityNonceCreatedAtMs", "PackageName"});

        com.google.protobuf.t1 lastDescriptor = (com.google.protobuf.t1) fileDescriptor.g().get(3);
        accessors = new ProtoAccessor[lastDescriptor.i().size()];
        extensions = new MessageExtension[lastDescriptor.k().size()];
    }
}
