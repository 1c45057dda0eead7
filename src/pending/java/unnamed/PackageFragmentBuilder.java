/*
 * Builder for a Kotlin metadata package fragment that holds a string table, a qualified-name
 * table, a package and a list of classes. mergeFragment folds another fragment in field by field.
 * bitField records which singular fields are set and whether classList is a mutable copy owned by
 * this builder. buildFragment turns the current state into a message, and build adds an
 * initialization check on top. clone merges a built snapshot into a fresh builder, and D parses
 * from a stream and merges the result, including any partial message left by a parse failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class PackageFragmentBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    /**
     * Bits 0x1, 0x2 and 0x4 mark strings, qualifiedNames and packageInfo as set; 0x8 means
     * classList is an ArrayList owned by this builder that can be added to in place.
     */
    public int bitField;
    public List classList;
    public ProtoBuf$Package packageInfo;
    public ProtoBuf$QualifiedNameTable qualifiedNames;
    public ProtoBuf$StringTable strings;

    @Override
    public final ProtoMessage2 build() {
        final ProtoBuf$PackageFragment buildFragment = this.buildFragment();
        // Throws UninitializedMessageException when the built fragment reports that it is not
        // initialized; buildFragment alone skips this check.
        if (buildFragment.isInitialized()) {
            return buildFragment;
        }
        throw new UninitializedMessageException(buildFragment);
    }

    @Override
    public final Object clone() {
        final PackageFragmentBuilder copy = new PackageFragmentBuilder();
        // Defaults are filled in first, so each field of the copy starts non-null and is replaced
        // only where the snapshot marks it present.
        copy.strings = ProtoBuf$StringTable.getDefaultInstance();
        copy.qualifiedNames = ProtoBuf$QualifiedNameTable.getDefaultInstance();
        copy.packageInfo = ProtoBuf$Package.getDefaultInstance();
        copy.classList = Collections.emptyList();
        // Building the snapshot freezes this builder's class list, and the copy adopts that same
        // list with 0x8 clear, so each builder copies the list before its next addition.
        copy.mergeFragment(this.buildFragment());
        return copy;
    }

    @Override
    public final AbstractProtoBuilder b(final GeneratedMessageLite generatedMessageLite) {
        this.mergeFragment((ProtoBuf$PackageFragment)generatedMessageLite);
        return this;
    }

    @Override
    public final SignatureBuilderResult D(final CodedInputStream2 input, final ExtensionRegistry2 registry) throws InvalidProtocolBufferException {
        ProtoBuf$PackageFragment unfinished = null;
        ProtoBuf$PackageFragment parsed;
        try {
            try {
                // If parsing throws InvalidProtocolBufferException, the partly read message is
                // taken from the exception before the exception is rethrown.
                parsed = (ProtoBuf$PackageFragment)ProtoBuf$PackageFragment.PARSER.a(input, registry);
            }
            catch (final InvalidProtocolBufferException e) {
                unfinished = (ProtoBuf$PackageFragment)e.getUnfinishedMessage();
                throw e;
            }
        }
        catch (final Throwable e) {
            // Keep whatever was parsed before the failure
            if (unfinished != null) {
                this.mergeFragment(unfinished);
            }
            // The exception is rethrown after the partial merge, so callers still see the failure
            // while this builder keeps the data read before it.
            throw e;
        }
        this.mergeFragment(parsed);
        return this;
    }

    public final ProtoBuf$PackageFragment buildFragment() {
        final ProtoBuf$PackageFragment fragment = new ProtoBuf$PackageFragment(this, null);
        final int bitField = this.bitField;
        // presentFields starts at 0x1 and drops it when strings is unmarked, then gains 0x2 and
        // 0x4 from bitField; for example, bitField 0x5 gives 0x5, so the message reports strings
        // and package as present but not qualified names, and 0x8 never reaches the message.
        int presentFields = 1;
        if ((bitField & 0x1) != 0x1) {
            presentFields = 0;
        }
        fragment.strings_ = this.strings;
        if ((bitField & 0x2) == 0x2) {
            presentFields |= 0x2;
        }
        fragment.qualifiedNames_ = this.qualifiedNames;
        if ((bitField & 0x4) == 0x4) {
            presentFields |= 0x4;
        }
        fragment.package_ = this.packageInfo;
        if ((this.bitField & 0x8) == 0x8) {
            // Freezes the list before the message takes it and clears 0x8, so the next merge that
            // adds classes copies into a new ArrayList instead of changing the list the built
            // message holds.
            this.classList = Collections.unmodifiableList((List<?>)this.classList);
            this.bitField &= 0xFFFFFFF7;
        }
        fragment.class__ = this.classList;
        fragment.bitField0_ = presentFields;
        return fragment;
    }

    public final void mergeFragment(final ProtoBuf$PackageFragment protoBuf$PackageFragment) {
        // The default instance is compared by reference, and merging it changes nothing.
        if (protoBuf$PackageFragment == ProtoBuf$PackageFragment.getDefaultInstance()) {
            return;
        }
        if (protoBuf$PackageFragment.hasStrings()) {
            final ProtoBuf$StringTable strings = protoBuf$PackageFragment.getStrings();
            // With a non-default table already set, the two tables are merged through a table
            // builder; otherwise the incoming table replaces the current one outright.
            if ((this.bitField & 0x1) == 0x1 && this.strings != ProtoBuf$StringTable.getDefaultInstance()) {
                final StringTableBuilder stringTableBuilder = ProtoBuf$StringTable.newBuilder(this.strings);
                stringTableBuilder.merge(strings);
                this.strings = stringTableBuilder.buildPartial();
            }
            else {
                this.strings = strings;
            }
            this.bitField |= 0x1;
        }
        if (protoBuf$PackageFragment.hasQualifiedNames()) {
            final ProtoBuf$QualifiedNameTable qualifiedNames = protoBuf$PackageFragment.getQualifiedNames();
            if ((this.bitField & 0x2) == 0x2 && this.qualifiedNames != ProtoBuf$QualifiedNameTable.getDefaultInstance()) {
                final kotlin.reflect.jvm.internal.impl.metadata.h nameTableBuilder = ProtoBuf$QualifiedNameTable.newBuilder(this.qualifiedNames);
                nameTableBuilder.e(qualifiedNames);
                this.qualifiedNames = nameTableBuilder.c();
            }
            else {
                this.qualifiedNames = qualifiedNames;
            }
            this.bitField |= 0x2;
        }
        if (protoBuf$PackageFragment.hasPackage()) {
            final ProtoBuf$Package package1 = protoBuf$PackageFragment.getPackage();
            if ((this.bitField & 0x4) == 0x4 && this.packageInfo != ProtoBuf$Package.getDefaultInstance()) {
                final PackageBuilder packageBuilder = ProtoBuf$Package.newBuilder(this.packageInfo);
                packageBuilder.merge(package1);
                this.packageInfo = packageBuilder.buildPartial();
            }
            else {
                this.packageInfo = package1;
            }
            this.bitField |= 0x4;
        }
        if (!protoBuf$PackageFragment.class__.isEmpty()) {
            // A missing or empty list adopts the incoming list without copying. 0x8 stays clear, so
            // a later merge copies before adding.
            if (this.classList == null || this.classList.isEmpty()) {
                this.classList = protoBuf$PackageFragment.class__;
                this.bitField &= 0xFFFFFFF7;
            }
            else {
                if ((this.bitField & 0x8) != 0x8) {
                    // Copies the adopted or frozen list into a new ArrayList before the first
                    // addition, then marks it as owned.
                    this.classList = new ArrayList(this.classList);
                    this.bitField |= 0x8;
                }
                this.classList.addAll(protoBuf$PackageFragment.class__);
            }
        }
        // Runs for every non-default fragment, even when no field above matched: the fragment goes
        // to the inherited c, and this.a is combined with the fragment's unknown fields through
        // a.c.
        this.c(protoBuf$PackageFragment);
        this.a = this.a.c(protoBuf$PackageFragment.unknownFields);
    }
}
