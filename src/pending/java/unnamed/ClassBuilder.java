/*
 * Accumulates the fields of a ProtoBuf$Class message and produces the message through buildPartial
 * or build. bitField0 holds two kinds of bits: presence bits for single values, which buildPartial
 * remaps into the message's own numbering, and ownership bits for lists, set only while the
 * builder holds a private ArrayList it may append to. All changes that come from another message
 * go through mergeClass: single values are overwritten, nested messages are combined and lists are
 * appended copy-on-write. D, b and clone all route through mergeClass, and buildPartial freezes
 * owned lists, so any later merge copies a list before appending to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ClassBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    /**
     * List owned while bit 4194304 is set; although it is declared first, it is merged and frozen
     * after every other field.
     */
    public List compilerPluginData;
    /**
     * Bits 1, 2, 4, 32768, 65536, 131072, 524288 and 2097152 mark single values as set. Bits 8
     * through 16384, 262144, 1048576 and 4194304 mark a list as a private mutable copy. A cleared
     * list bit means the list may be shared or unmodifiable and must be copied before any append.
     */
    public int bitField0;
    /**
     * Presence bit 1; a merge overwrites the value whenever the other message has it set.
     */
    public int flags;
    /**
     * Presence bit 2, which maps to message bit 2.
     */
    public int fqName;
    /**
     * Presence bit 4, which maps to message bit 4.
     */
    public int companionObjectName;
    /**
     * List owned while bit 8 is set; it starts as EMPTY_LIST.
     */
    public List typeParameters;
    /**
     * Owned while bit 16 is set.
     */
    public List supertypes;
    /**
     * Owned while bit 32 is set.
     */
    public List supertypeIds;
    /**
     * Owned while bit 64 is set.
     */
    public List nestedClassNames;
    /**
     * Owned while bit 128 is set.
     */
    public List contextReceiverTypes;
    /**
     * Owned while bit 256 is set.
     */
    public List contextReceiverTypeIds;
    /**
     * Owned while bit 512 is set.
     */
    public List constructors;
    /**
     * Owned while bit 1024 is set.
     */
    public List functions;
    /**
     * Owned while bit 2048 is set.
     */
    public List properties;
    /**
     * Owned while bit 4096 is set.
     */
    public List typeAliases;
    /**
     * Owned while bit 8192 is set.
     */
    public List enumEntries;
    /**
     * Owned while bit 16384 is set.
     */
    public List sealedSubclassFqNames;
    /**
     * Presence bit 32768, which buildPartial maps to message bit 8.
     */
    public int inlineClassUnderlyingPropertyName;
    /**
     * Presence bit 65536, mapped to message bit 16. It starts as the default instance, which a
     * merge replaces outright.
     */
    public ProtoBuf$Type inlineClassUnderlyingType;
    /**
     * Presence bit 131072, mapped to message bit 32.
     */
    public int inlineClassUnderlyingTypeId;
    /**
     * Owned while bit 262144 is set.
     */
    public List annotations;
    /**
     * Presence bit 524288, mapped to message bit 64. Once a non-default table is held, an incoming
     * table is combined with it rather than replacing it.
     */
    public ProtoBuf$TypeTable typeTable;
    /**
     * Owned while bit 1048576 is set.
     */
    public List versionRequirements;
    /**
     * Presence bit 2097152, mapped to message bit 128; it is merged the same way as typeTable.
     */
    public ProtoBuf$VersionRequirementTable versionRequirementTable;

    /**
     * Starts every list as the shared, immutable EMPTY_LIST with its ownership bit clear. The
     * first merge of a non-empty list adopts that list, and only a second merge makes a copy.
     * Message fields start at their default instances, which mergeClass treats as replaceable.
     */
    public static ClassBuilder create() {
        ClassBuilder classBuilder = new ClassBuilder();
        // flags is the only scalar given a non-zero start. Its presence bit stays clear, yet
        // buildPartial still copies the 6 into the message.
        classBuilder.flags = 6;
        List list = Collections.EMPTY_LIST;
        classBuilder.typeParameters = list;
        classBuilder.supertypes = list;
        classBuilder.supertypeIds = list;
        classBuilder.nestedClassNames = list;
        classBuilder.contextReceiverTypes = list;
        classBuilder.contextReceiverTypeIds = list;
        classBuilder.constructors = list;
        classBuilder.functions = list;
        classBuilder.properties = list;
        classBuilder.typeAliases = list;
        classBuilder.enumEntries = list;
        classBuilder.sealedSubclassFqNames = list;
        classBuilder.inlineClassUnderlyingType = ProtoBuf$Type.getDefaultInstance();
        classBuilder.annotations = list;
        classBuilder.typeTable = ProtoBuf$TypeTable.getDefaultInstance();
        classBuilder.versionRequirements = list;
        classBuilder.versionRequirementTable = ProtoBuf$VersionRequirementTable.getDefaultInstance();
        classBuilder.compilerPluginData = list;
        return classBuilder;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.a
    public final SignatureBuilderResult D(CodedInputStream2 input, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException {
        ProtoBuf$Class unfinished = null;
        ProtoBuf$Class parsed;
        try {
            try {
                parsed = (ProtoBuf$Class) ProtoBuf$Class.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (ProtoBuf$Class) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (unfinished != null) {
                mergeClass(unfinished);
            }
            throw th;
        }
        mergeClass(parsed);
        return this;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.a
    public final AbstractProtoBuilder b(GeneratedMessageLite generatedMessageLite) {
        ProtoBuf$Class message = (ProtoBuf$Class) generatedMessageLite;
        mergeClass(message);
        return this;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.a
    public final ProtoMessage2 build() {
        ProtoBuf$Class buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException(buildPartial);
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.a
    public final Object clone() {
        ClassBuilder create = create();
        create.mergeClass(buildPartial());
        return create;
    }

    /**
     * Copies every field into a new ProtoBuf$Class whether or not its presence bit is set, then
     * remaps the presence bits: 1→1, 2→2, 4→4, 32768→8, 65536→16, 131072→32, 524288→64 and
     * 2097152→128. For example, bitField0 = 32769 (1 | 32768) yields bitField0_ = 9. Owned lists
     * are wrapped unmodifiable and their bits cleared, so the builder and the result share each
     * list, and a later append copies it instead of failing or changing the result.
     */
    public final ProtoBuf$Class buildPartial() {
        ProtoBuf$Class result = new ProtoBuf$Class(this, null);
        // The snapshot is taken before any list bit is cleared. Only presence bits are tested
        // against it, and this method never changes them.
        int fromBitField0 = this.bitField0;
        int toBitField0 = (fromBitField0 & 1) == 1 ? 1 : 0;
        result.flags_ = this.flags;
        if ((fromBitField0 & 2) == 2) {
            toBitField0 |= 2;
        }
        result.fqName_ = this.fqName;
        if ((fromBitField0 & 4) == 4) {
            toBitField0 |= 4;
        }
        result.companionObjectName_ = this.companionObjectName;
        // Tests this.bitField0 rather than the snapshot, and -9 is ~8, so only the typeParameters
        // ownership bit is cleared. Each following list block uses the same pattern with its own
        // bit.
        if ((this.bitField0 & 8) == 8) {
            this.typeParameters = Collections.unmodifiableList(this.typeParameters);
            this.bitField0 &= -9;
        }
        result.typeParameter_ = this.typeParameters;
        if ((this.bitField0 & 16) == 16) {
            this.supertypes = Collections.unmodifiableList(this.supertypes);
            this.bitField0 &= -17;
        }
        result.supertype_ = this.supertypes;
        if ((this.bitField0 & 32) == 32) {
            this.supertypeIds = Collections.unmodifiableList(this.supertypeIds);
            this.bitField0 &= -33;
        }
        result.supertypeId_ = this.supertypeIds;
        if ((this.bitField0 & 64) == 64) {
            this.nestedClassNames = Collections.unmodifiableList(this.nestedClassNames);
            this.bitField0 &= -65;
        }
        result.nestedClassName_ = this.nestedClassNames;
        if ((this.bitField0 & 128) == 128) {
            this.contextReceiverTypes = Collections.unmodifiableList(this.contextReceiverTypes);
            this.bitField0 &= -129;
        }
        result.contextReceiverType_ = this.contextReceiverTypes;
        if ((this.bitField0 & 256) == 256) {
            this.contextReceiverTypeIds = Collections.unmodifiableList(this.contextReceiverTypeIds);
            this.bitField0 &= -257;
        }
        result.contextReceiverTypeId_ = this.contextReceiverTypeIds;
        if ((this.bitField0 & 512) == 512) {
            this.constructors = Collections.unmodifiableList(this.constructors);
            this.bitField0 &= -513;
        }
        result.constructor_ = this.constructors;
        if ((this.bitField0 & 1024) == 1024) {
            this.functions = Collections.unmodifiableList(this.functions);
            this.bitField0 &= -1025;
        }
        result.function_ = this.functions;
        if ((this.bitField0 & 2048) == 2048) {
            this.properties = Collections.unmodifiableList(this.properties);
            this.bitField0 &= -2049;
        }
        result.property_ = this.properties;
        if ((this.bitField0 & 4096) == 4096) {
            this.typeAliases = Collections.unmodifiableList(this.typeAliases);
            this.bitField0 &= -4097;
        }
        result.typeAlias_ = this.typeAliases;
        if ((this.bitField0 & 8192) == 8192) {
            this.enumEntries = Collections.unmodifiableList(this.enumEntries);
            this.bitField0 &= -8193;
        }
        result.enumEntry_ = this.enumEntries;
        if ((this.bitField0 & 16384) == 16384) {
            this.sealedSubclassFqNames = Collections.unmodifiableList(this.sealedSubclassFqNames);
            this.bitField0 &= -16385;
        }
        result.sealedSubclassFqName_ = this.sealedSubclassFqNames;
        // Builder bit 32768 becomes message bit 8, because the message numbers only its single
        // values and leaves lists out.
        if ((fromBitField0 & 32768) == 32768) {
            toBitField0 |= 8;
        }
        result.inlineClassUnderlyingPropertyName_ = this.inlineClassUnderlyingPropertyName;
        if ((fromBitField0 & 65536) == 65536) {
            toBitField0 |= 16;
        }
        result.inlineClassUnderlyingType_ = this.inlineClassUnderlyingType;
        if ((fromBitField0 & 131072) == 131072) {
            toBitField0 |= 32;
        }
        result.inlineClassUnderlyingTypeId_ = this.inlineClassUnderlyingTypeId;
        if ((this.bitField0 & 262144) == 262144) {
            this.annotations = Collections.unmodifiableList(this.annotations);
            this.bitField0 &= -262145;
        }
        result.annotation_ = this.annotations;
        if ((fromBitField0 & 524288) == 524288) {
            toBitField0 |= 64;
        }
        result.typeTable_ = this.typeTable;
        if ((this.bitField0 & 1048576) == 1048576) {
            this.versionRequirements = Collections.unmodifiableList(this.versionRequirements);
            this.bitField0 &= -1048577;
        }
        result.versionRequirement_ = this.versionRequirements;
        if ((fromBitField0 & 2097152) == 2097152) {
            toBitField0 |= 128;
        }
        result.versionRequirementTable_ = this.versionRequirementTable;
        if ((this.bitField0 & 4194304) == 4194304) {
            this.compilerPluginData = Collections.unmodifiableList(this.compilerPluginData);
            this.bitField0 &= -4194305;
        }
        result.compilerPluginData_ = this.compilerPluginData;
        // Assigned last, because toBitField0 is complete only after every presence test has run.
        result.bitField0_ = toBitField0;
        return result;
    }

    /**
     * Merges other into this builder and returns this. Set single values overwrite, set nested
     * messages combine with the value already held, and non-empty lists append, so merging the
     * same message twice doubles each list.
     */
    public final ClassBuilder mergeClass(ProtoBuf$Class other) {
        // Compares by identity, so only the shared default instance returns early. An empty
        // message that is a different object passes through every check and changes no field.
        if (other == ProtoBuf$Class.getDefaultInstance()) {
            return this;
        }
        if (other.hasFlags()) {
            int flags = other.getFlags();
            this.bitField0 |= 1;
            this.flags = flags;
        }
        if (other.hasFqName()) {
            int fqName = other.getFqName();
            this.bitField0 |= 2;
            this.fqName = fqName;
        }
        if (other.hasCompanionObjectName()) {
            int companionObjectName = other.getCompanionObjectName();
            this.bitField0 |= 4;
            this.companionObjectName = companionObjectName;
        }
        // Copy-on-write append. An empty local list is replaced by other's list itself with the
        // ownership bit cleared, so a later append copies it instead of modifying other. For
        // example, merging [A] and then [B] first holds the first message's list, then a new
        // ArrayList [A, B] with bit 8 set.
        if (!other.typeParameter_.isEmpty()) {
            if (this.typeParameters.isEmpty()) {
                this.typeParameters = other.typeParameter_;
                this.bitField0 &= -9;
            } else {
                int bits = this.bitField0;
                if ((bits & 8) != 8) {
                    // A non-empty list held without its bit came from another message or was
                    // frozen by buildPartial, so appending to it in place would reach a list this
                    // builder does not own.
                    this.typeParameters = new ArrayList(this.typeParameters);
                    this.bitField0 |= 8;
                }
                List target = this.typeParameters;
                List source = other.typeParameter_;
                target.addAll(source);
            }
        }
        // The same pattern follows for every list below, each with its own ownership bit, 16 in
        // this case.
        if (!other.supertype_.isEmpty()) {
            if (this.supertypes.isEmpty()) {
                this.supertypes = other.supertype_;
                this.bitField0 &= -17;
            } else {
                int bits = this.bitField0;
                if ((bits & 16) != 16) {
                    this.supertypes = new ArrayList(this.supertypes);
                    this.bitField0 |= 16;
                }
                List target = this.supertypes;
                List source = other.supertype_;
                target.addAll(source);
            }
        }
        if (!other.supertypeId_.isEmpty()) {
            if (this.supertypeIds.isEmpty()) {
                this.supertypeIds = other.supertypeId_;
                this.bitField0 &= -33;
            } else {
                int bits = this.bitField0;
                if ((bits & 32) != 32) {
                    this.supertypeIds = new ArrayList(this.supertypeIds);
                    this.bitField0 |= 32;
                }
                List target = this.supertypeIds;
                List source = other.supertypeId_;
                target.addAll(source);
            }
        }
        if (!other.nestedClassName_.isEmpty()) {
            if (this.nestedClassNames.isEmpty()) {
                this.nestedClassNames = other.nestedClassName_;
                this.bitField0 &= -65;
            } else {
                int bits = this.bitField0;
                if ((bits & 64) != 64) {
                    this.nestedClassNames = new ArrayList(this.nestedClassNames);
                    this.bitField0 |= 64;
                }
                List target = this.nestedClassNames;
                List source = other.nestedClassName_;
                target.addAll(source);
            }
        }
        if (!other.contextReceiverType_.isEmpty()) {
            if (this.contextReceiverTypes.isEmpty()) {
                this.contextReceiverTypes = other.contextReceiverType_;
                this.bitField0 &= -129;
            } else {
                int bits = this.bitField0;
                if ((bits & 128) != 128) {
                    this.contextReceiverTypes = new ArrayList(this.contextReceiverTypes);
                    this.bitField0 |= 128;
                }
                List target = this.contextReceiverTypes;
                List source = other.contextReceiverType_;
                target.addAll(source);
            }
        }
        if (!other.contextReceiverTypeId_.isEmpty()) {
            if (this.contextReceiverTypeIds.isEmpty()) {
                this.contextReceiverTypeIds = other.contextReceiverTypeId_;
                this.bitField0 &= -257;
            } else {
                int bits = this.bitField0;
                if ((bits & 256) != 256) {
                    this.contextReceiverTypeIds = new ArrayList(this.contextReceiverTypeIds);
                    this.bitField0 |= 256;
                }
                List target = this.contextReceiverTypeIds;
                List source = other.contextReceiverTypeId_;
                target.addAll(source);
            }
        }
        if (!other.constructor_.isEmpty()) {
            if (this.constructors.isEmpty()) {
                this.constructors = other.constructor_;
                this.bitField0 &= -513;
            } else {
                int bits = this.bitField0;
                if ((bits & 512) != 512) {
                    this.constructors = new ArrayList(this.constructors);
                    this.bitField0 |= 512;
                }
                List target = this.constructors;
                List source = other.constructor_;
                target.addAll(source);
            }
        }
        if (!other.function_.isEmpty()) {
            if (this.functions.isEmpty()) {
                this.functions = other.function_;
                this.bitField0 &= -1025;
            } else {
                int bits = this.bitField0;
                if ((bits & 1024) != 1024) {
                    this.functions = new ArrayList(this.functions);
                    this.bitField0 |= 1024;
                }
                List target = this.functions;
                List source = other.function_;
                target.addAll(source);
            }
        }
        if (!other.property_.isEmpty()) {
            if (this.properties.isEmpty()) {
                this.properties = other.property_;
                this.bitField0 &= -2049;
            } else {
                int bits = this.bitField0;
                if ((bits & 2048) != 2048) {
                    this.properties = new ArrayList(this.properties);
                    this.bitField0 |= 2048;
                }
                List target = this.properties;
                List source = other.property_;
                target.addAll(source);
            }
        }
        if (!other.typeAlias_.isEmpty()) {
            if (this.typeAliases.isEmpty()) {
                this.typeAliases = other.typeAlias_;
                this.bitField0 &= -4097;
            } else {
                int bits = this.bitField0;
                if ((bits & 4096) != 4096) {
                    this.typeAliases = new ArrayList(this.typeAliases);
                    this.bitField0 |= 4096;
                }
                List target = this.typeAliases;
                List source = other.typeAlias_;
                target.addAll(source);
            }
        }
        if (!other.enumEntry_.isEmpty()) {
            if (this.enumEntries.isEmpty()) {
                this.enumEntries = other.enumEntry_;
                this.bitField0 &= -8193;
            } else {
                int bits = this.bitField0;
                if ((bits & 8192) != 8192) {
                    this.enumEntries = new ArrayList(this.enumEntries);
                    this.bitField0 |= 8192;
                }
                List target = this.enumEntries;
                List source = other.enumEntry_;
                target.addAll(source);
            }
        }
        if (!other.sealedSubclassFqName_.isEmpty()) {
            if (this.sealedSubclassFqNames.isEmpty()) {
                this.sealedSubclassFqNames = other.sealedSubclassFqName_;
                this.bitField0 &= -16385;
            } else {
                int bits = this.bitField0;
                if ((bits & 16384) != 16384) {
                    this.sealedSubclassFqNames = new ArrayList(this.sealedSubclassFqNames);
                    this.bitField0 |= 16384;
                }
                List target = this.sealedSubclassFqNames;
                List source = other.sealedSubclassFqName_;
                target.addAll(source);
            }
        }
        // Like the first three fields, these single values take the last set value, with presence
        // bits 32768 and 131072.
        if (other.hasInlineClassUnderlyingPropertyName()) {
            int inlineClassUnderlyingPropertyName = other.getInlineClassUnderlyingPropertyName();
            this.bitField0 |= 32768;
            this.inlineClassUnderlyingPropertyName = inlineClassUnderlyingPropertyName;
        }
        if (other.hasInlineClassUnderlyingType()) {
            ProtoBuf$Type inlineClassUnderlyingType = other.getInlineClassUnderlyingType();
            // Replaces the value outright when nothing is held yet or the held value is the
            // default instance. Otherwise a builder made from the held value is given the incoming
            // one, and its result is kept. The presence bit is set in both cases.
            if ((this.bitField0 & 65536) != 65536 || this.inlineClassUnderlyingType == ProtoBuf$Type.getDefaultInstance()) {
                this.inlineClassUnderlyingType = inlineClassUnderlyingType;
            } else {
                kotlin.reflect.jvm.internal.impl.metadata.m typeBuilder = ProtoBuf$Type.newBuilder(this.inlineClassUnderlyingType);
                typeBuilder.f(inlineClassUnderlyingType);
                this.inlineClassUnderlyingType = typeBuilder.e();
            }
            this.bitField0 |= 65536;
        }
        if (other.hasInlineClassUnderlyingTypeId()) {
            int inlineClassUnderlyingTypeId = other.getInlineClassUnderlyingTypeId();
            this.bitField0 |= 131072;
            this.inlineClassUnderlyingTypeId = inlineClassUnderlyingTypeId;
        }
        if (!other.annotation_.isEmpty()) {
            if (this.annotations.isEmpty()) {
                this.annotations = other.annotation_;
                this.bitField0 &= -262145;
            } else {
                int bits = this.bitField0;
                if ((bits & 262144) != 262144) {
                    this.annotations = new ArrayList(this.annotations);
                    this.bitField0 |= 262144;
                }
                List target = this.annotations;
                List source = other.annotation_;
                target.addAll(source);
            }
        }
        if (other.hasTypeTable()) {
            ProtoBuf$TypeTable typeTable = other.getTypeTable();
            // Same rule as the underlying type: replace when unset or default, otherwise
            // mergeTypeTable combines the held and incoming tables, and buildPartial keeps the
            // result without an initialization check.
            if ((this.bitField0 & 524288) != 524288 || this.typeTable == ProtoBuf$TypeTable.getDefaultInstance()) {
                this.typeTable = typeTable;
            } else {
                TypeTableBuilder typeTableBuilder = ProtoBuf$TypeTable.newBuilder(this.typeTable);
                typeTableBuilder.mergeTypeTable(typeTable);
                this.typeTable = typeTableBuilder.buildPartial();
            }
            this.bitField0 |= 524288;
        }
        if (!other.versionRequirement_.isEmpty()) {
            if (this.versionRequirements.isEmpty()) {
                this.versionRequirements = other.versionRequirement_;
                this.bitField0 &= -1048577;
            } else {
                int bits = this.bitField0;
                if ((bits & 1048576) != 1048576) {
                    this.versionRequirements = new ArrayList(this.versionRequirements);
                    this.bitField0 |= 1048576;
                }
                List target = this.versionRequirements;
                List source = other.versionRequirement_;
                target.addAll(source);
            }
        }
        if (other.hasVersionRequirementTable()) {
            ProtoBuf$VersionRequirementTable versionRequirementTable = other.getVersionRequirementTable();
            // Same rule again, applied to the version requirement table through its own builder.
            if ((this.bitField0 & 2097152) != 2097152 || this.versionRequirementTable == ProtoBuf$VersionRequirementTable.getDefaultInstance()) {
                this.versionRequirementTable = versionRequirementTable;
            } else {
                VersionRequirementTableBuilder requirementTableBuilder = ProtoBuf$VersionRequirementTable.newBuilder(this.versionRequirementTable);
                requirementTableBuilder.mergeVersionRequirementTable(versionRequirementTable);
                this.versionRequirementTable = requirementTableBuilder.buildPartial();
            }
            this.bitField0 |= 2097152;
        }
        // Merged last among the fields. As with every list, a merge never removes entries, so
        // mergeClass cannot shorten a list once entries are appended.
        if (!other.compilerPluginData_.isEmpty()) {
            if (this.compilerPluginData.isEmpty()) {
                this.compilerPluginData = other.compilerPluginData_;
                this.bitField0 &= -4194305;
            } else {
                int bits = this.bitField0;
                if ((bits & 4194304) != 4194304) {
                    this.compilerPluginData = new ArrayList(this.compilerPluginData);
                    this.bitField0 |= 4194304;
                }
                List target = this.compilerPluginData;
                List source = other.compilerPluginData_;
                target.addAll(source);
            }
        }
        c(other);
        this.a = this.a.c(other.unknownFields);
        return this;
    }
}
