/*
 * Immutable payload holding a full name, a type name and a descriptor source, each returned by its
 * getter. getDescriptor reads field a of the descriptor source on every call rather than caching
 * it.
 */
package unnamed;

public final class TypedPayload extends PayloadBase {
    public final com.google.protobuf.x1 descriptorSource;
    public final String fullName;
    public final String typeName;

    /**
     * The arguments come in this order: full name, type name, then descriptor source.
     */
    public TypedPayload(String fullName, String typeName, com.google.protobuf.x1 descriptorSource) {
        this.descriptorSource = descriptorSource;
        this.typeName = typeName;
        this.fullName = fullName;
    }

    @Override
    public final com.google.protobuf.x1 getDescriptorSource() {
        return this.descriptorSource;
    }

    @Override
    public final String getTypeName() {
        return this.typeName;
    }

    @Override
    public final String getFullName() {
        return this.fullName;
    }

    @Override
    public final Item3 getDescriptor() {
        return this.descriptorSource.a;
    }
}
