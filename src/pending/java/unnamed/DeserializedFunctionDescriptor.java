/*
 * Function descriptor rebuilt from a serialized ProtoBuf$Function. It keeps the proto together
 * with the name resolver, type table, version requirement table and container source needed to
 * read it. The constructor passes the general descriptor data to SimpleFunctionDescriptorBase and
 * stores the proto-related parts itself. newCopy creates a sibling that shares all of those parts
 * but can take a new container, kind, original and name. The getters hand the stored parts to
 * DeserializedMember users.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;

public final class DeserializedFunctionDescriptor extends SimpleFunctionDescriptorBase implements DeserializedMember {
    public final Labeled2 containerSource;
    public final f48 nameResolver;
    public final ProtoBuf$Function proto;
    public final RequirementTable versionRequirementTable;
    public final TypedHolder2 typeTable;
    /**
     * Rejects a null container, collection2, kind, resolver or requirement table through
     * getClass(), which throws NullPointerException. The proto, type table and container source
     * are stored without any check.
     */
    public DeserializedFunctionDescriptor(DeclarationDescriptor declarationContainer, CallbackContract callbackContract, Collection2 collection2, Name descriptorName, CallableMemberDescriptor$Kind callableMemberDescriptor$Kind, ProtoBuf$Function protoBuf$Function, f48 resolver, TypedHolder2 typedHolder2, RequirementTable requirementTable, Labeled2 labeled2, bsb source) {
        // A null source is replaced with bsb.f1 before the superclass receives it.
        super(declarationContainer, callbackContract, collection2, descriptorName, callableMemberDescriptor$Kind, source == null ? bsb.f1 : source);
        declarationContainer.getClass();
        collection2.getClass();
        callableMemberDescriptor$Kind.getClass();
        resolver.getClass();
        requirementTable.getClass();
        this.proto = protoBuf$Function;
        this.nameResolver = resolver;
        this.typeTable = typedHolder2;
        this.versionRequirementTable = requirementTable;
        this.containerSource = labeled2;
    }
    @Override
    public FunctionDescriptorBase newCopy(Collection2 collection2, DeclarationDescriptor declarationContainer, FunctionMember original, Name descriptorName, bsb source, CallableMemberDescriptor$Kind callableMemberDescriptor$Kind) {
        declarationContainer.getClass();
        callableMemberDescriptor$Kind.getClass();
        collection2.getClass();
        CallbackContract callbackContract = (CallbackContract) original;
        if (descriptorName == null) {
            descriptorName = getName();
        }
        f48 resolver = getNameResolver();
        TypedHolder2 typedHolder2 = getTypeTable();
        RequirementTable requirementTable = this.versionRequirementTable;
        Labeled2 labeled2 = this.containerSource;
        DeserializedFunctionDescriptor deserializedFunctionDescriptor = new DeserializedFunctionDescriptor(declarationContainer, callbackContract, collection2, descriptorName, callableMemberDescriptor$Kind, this.proto, resolver, typedHolder2, requirementTable, labeled2, source);
        // inheritedState is copied across by hand because it is not a constructor argument.
        deserializedFunctionDescriptor.inheritedState = this.inheritedState;
        return deserializedFunctionDescriptor;
    }
    @Override
    public ProtoMessage2 getProto() {
        return this.proto;
    }
    @Override
    public TypedHolder2 getTypeTable() {
        return this.typeTable;
    }
    @Override
    public f48 getNameResolver() {
        return this.nameResolver;
    }
    @Override
    public Labeled2 getContainerSource() {
        return this.containerSource;
    }
}
