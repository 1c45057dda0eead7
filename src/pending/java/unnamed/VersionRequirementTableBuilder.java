/*
 * Protobuf builder for the version requirement table. It collects the repeated requirement list
 * across merges and produces messages whose list is made unmodifiable when it is a copy this
 * builder owns. mergeTable is the one merge path used by message merges, stream parsing and clone.
 * It adopts the incoming list as it is, and only copies it into its own ArrayList when a later
 * non-empty merge must append. Bit 1 of bitField0_ marks that requirement_ is such an owned,
 * mutable copy, and buildPartial freezes that copy before handing it to the message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class VersionRequirementTableBuilder extends AbstractProtoBuilder implements ProtoBuilder {
    /**
     * Only bit 1 is used. It is set when requirement_ is a mutable copy owned by this builder, and
     * cleared when the list is adopted or frozen.
     */
    public int bitField0_;
    public List requirement_;

    @Override
    public final AbstractProtoBuilder mergeFromMessage(GeneratedMessageLite generatedMessageLite) {
        mergeTable((ProtoBuf.VersionRequirementTable) generatedMessageLite);
        return this;
    }

    @Override
    public final Object clone() {
        VersionRequirementTableBuilder versionRequirementTableBuilder = new VersionRequirementTableBuilder();
        // The clone starts with an empty list and bit 1 clear, so mergeTable adopts the built list
        // as it is instead of copying it.
        versionRequirementTableBuilder.requirement_ = Collections.EMPTY_LIST;
        versionRequirementTableBuilder.mergeTable(buildPartial());
        return versionRequirementTableBuilder;
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(CodedInputStream2 codedInputStream2, ExtensionRegistry2 extensionRegistry2) throws InvalidProtocolBufferException {
        // Set only when parsing fails with InvalidProtocolBufferException. Any other throwable
        // leaves it null, and nothing is merged before the rethrow.
        ProtoBuf.VersionRequirementTable protoBuf$VersionRequirementTable = null;
        ProtoBuf.VersionRequirementTable protoBuf$VersionRequirementTable2;
        try {
            try {
                protoBuf$VersionRequirementTable2 = (ProtoBuf.VersionRequirementTable) ProtoBuf.VersionRequirementTable.PARSER.a(codedInputStream2, extensionRegistry2);
            } catch (InvalidProtocolBufferException e) {
                protoBuf$VersionRequirementTable = (ProtoBuf.VersionRequirementTable) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (protoBuf$VersionRequirementTable != null) {
                mergeTable(protoBuf$VersionRequirementTable);
            }
            throw th;
        }
        mergeTable(protoBuf$VersionRequirementTable2);
        return this;
    }

    public final void mergeTable(ProtoBuf.VersionRequirementTable protoBuf$VersionRequirementTable) {
        // Merging the default instance is an early no-op, so even its unknown fields are not
        // concatenated.
        if (protoBuf$VersionRequirementTable == ProtoBuf.VersionRequirementTable.getDefaultInstance()) {
            return;
        }
        if (!protoBuf$VersionRequirementTable.requirement_.isEmpty()) {
            // Example: merging a table holding [a] into an empty builder adopts that table's list
            // itself. Merging [b] next copies it into a new ArrayList, sets bit 1 and appends,
            // giving [a, b] without touching the first table's list.
            if (this.requirement_.isEmpty()) {
                this.requirement_ = protoBuf$VersionRequirementTable.requirement_;
                this.bitField0_ &= -2;
            } else {
                if ((this.bitField0_ & 1) != 1) {
                    this.requirement_ = new ArrayList(this.requirement_);
                    this.bitField0_ |= 1;
                }
                this.requirement_.addAll(protoBuf$VersionRequirementTable.requirement_);
            }
        }
        this.unknownFields = this.unknownFields.concat(protoBuf$VersionRequirementTable.unknownFields);
    }

    @Override
    public final ProtoMessage2 build() {
        ProtoBuf.VersionRequirementTable protoBuf$VersionRequirementTableU = buildPartial();
        // Throws UninitializedMessageException if the built table reports that it is not
        // initialized. buildPartial does no such check.
        if (!protoBuf$VersionRequirementTableU.isInitialized()) {
            throw new UninitializedMessageException(protoBuf$VersionRequirementTableU);
        }
        return protoBuf$VersionRequirementTableU;
    }

    public final ProtoBuf.VersionRequirementTable buildPartial() {
        ProtoBuf.VersionRequirementTable protoBuf$VersionRequirementTable = new ProtoBuf.VersionRequirementTable(this, null);
        // Freezing the list clears bit 1, so a later non-empty merge into a non-empty list copies
        // it before appending and leaves the list already given to a message unchanged.
        if ((this.bitField0_ & 1) == 1) {
            this.requirement_ = Collections.unmodifiableList(this.requirement_);
            this.bitField0_ &= -2;
        }
        protoBuf$VersionRequirementTable.requirement_ = this.requirement_;
        return protoBuf$VersionRequirementTable;
    }
}
