/*
 * Constructor descriptor backed by protobuf metadata. It keeps the proto message, name resolver,
 * type table, version requirements and container source it was built with, and exposes them
 * through its getters. Both copy and newCopyBuilder go through createCopy. createCopy builds a new
 * descriptor that shares those deserialization fields but takes the new owner, original, kind,
 * annotations and source, and it carries over isPrimary and inheritedState.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;

public final class DeserializedConstructorDescriptor extends ConstructorDescriptorBase implements ProtoSourcedMember {
    public final DeserializedContainer containerSource;
    public final ProtoBuf$Constructor proto;
    public final ProtoNameResolver nameResolver;
    /**
     * A TypedHolder2 built from a ProtoBuf.TypeTable, whose getProtoType looks up types by index.
     */
    public final TypedHolder2 typeTable;
    public final VersionRequirements versionRequirementTable;

    /**
     * Same path as copy: the result comes from createCopy.
     */
    @Override
    public final FunctionDescriptorBase newCopyBuilder(AnnotationSet annotations, DeclarationDescriptor containingDeclaration, CallableDescriptorNode original, Name name, DeclarationSource source, CallableMemberDescriptor$Kind kind) {
        return createCopy(containingDeclaration, original, kind, annotations, source);
    }

    @Override
    public final ProtoMessage getProto() {
        return this.proto;
    }

    public DeserializedConstructorDescriptor(ClassDescriptorNode containingDeclaration, ConstructorDescriptorNode source, AnnotationSet annotations, boolean isPrimary, CallableMemberDescriptor$Kind kind, ProtoBuf$Constructor proto, ProtoNameResolver nameResolver, TypedHolder2 typeTable, VersionRequirements versionRequirementTable, DeserializedContainer containerSource, DeclarationSource sourceElement) {
        // checkedOwner runs getClass null checks, so a null here throws NullPointerException before
        // the superclass is built. proto, typeTable and containerSource are not checked and may be
        // null.
        // A null sourceElement falls back to DeclarationSource.NONE.
        super(checkedOwner(containingDeclaration, annotations, kind, nameResolver, versionRequirementTable), source, annotations, isPrimary, kind, sourceElement == null ? DeclarationSource.NONE : sourceElement);
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
    }

    /**
     * Returns containingDeclaration unchanged, so the checks can run inside the super call, which
     * Java requires to be the constructor's first statement.
     */
    private static ClassDescriptorNode checkedOwner(ClassDescriptorNode containingDeclaration, AnnotationSet annotations, CallableMemberDescriptor$Kind kind, ProtoNameResolver nameResolver, VersionRequirements versionRequirementTable) {
        containingDeclaration.getClass();
        annotations.getClass();
        kind.getClass();
        nameResolver.getClass();
        versionRequirementTable.getClass();
        return containingDeclaration;
    }

    @Override
    public final ConstructorDescriptorBase copy(AnnotationSet annotations, DeclarationDescriptor containingDeclaration, CallableDescriptorNode original, Name name, DeclarationSource source, CallableMemberDescriptor$Kind kind) {
        return createCopy(containingDeclaration, original, kind, annotations, source);
    }

    /**
     * newOwner must be a ClassDescriptorNode, and original, when non-null, a
     * ConstructorDescriptorNode, or the casts throw ClassCastException. A null newOwner, kind or
     * annotations throws NullPointerException, while a null source becomes DeclarationSource.NONE
     * in the constructor.
     */
    public final DeserializedConstructorDescriptor createCopy(DeclarationDescriptor newOwner, CallableDescriptorNode original, CallableMemberDescriptor$Kind kind, AnnotationSet annotations, DeclarationSource source) {
        newOwner.getClass();
        kind.getClass();
        annotations.getClass();
        ClassDescriptorNode container = (ClassDescriptorNode) newOwner;
        ConstructorDescriptorNode originalConstructor = (ConstructorDescriptorNode) original;
        VersionRequirements requirements = this.versionRequirementTable;
        // primary is read from this descriptor, so a copy keeps whether it is the primary
        // constructor.
        DeserializedConstructorDescriptor deserializedConstructorDescriptor = new DeserializedConstructorDescriptor(container, originalConstructor, annotations, primary, kind, this.proto, this.nameResolver, this.typeTable, requirements, this.containerSource, source);
        // inheritedState is set after construction because the constructor has no parameter for
        // it.
        deserializedConstructorDescriptor.inheritedState = inheritedState;
        return deserializedConstructorDescriptor;
    }

    /**
     * Constructors read this way never report external, inline, suspend or expect: each of these
     * four returns a constant false.
     */
    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final TypedHolder2 getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final ProtoNameResolver getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final DeserializedContainer getContainerSource() {
        return this.containerSource;
    }
}
