/*
 * Builds tables from enum ordinals to small case numbers at class load: MemberKind and
 * CallableMemberDescriptor.Kind each map DECLARATION, FAKE_OVERRIDE, DELEGATION and SYNTHESIZED to
 * 1 through 4, and ProtoBuf.Visibility maps INTERNAL, PRIVATE, PRIVATE_TO_THIS, PROTECTED, PUBLIC
 * and LOCAL to 1 through 6. Ordinals left unset read 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class ProtoSwitchMaps2 {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind;

    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind;

    static {
        // Each table is sized from values().length, so every ordinal of the enum at run time has a
        // slot.
        int[] memberKinds = new int[ProtoBuf.MemberKind.values().length];
        // Each constant gets its own try, so one missing at run time leaves only its slot at 0
        // instead of failing class initialization.
        try {
            memberKinds[ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            memberKinds[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            memberKinds[ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            memberKinds[ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind = memberKinds;
        int[] kinds = new int[CallableMemberDescriptor.Kind.values().length];
        try {
            kinds[CallableMemberDescriptor.Kind.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[CallableMemberDescriptor.Kind.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[CallableMemberDescriptor.Kind.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kinds[CallableMemberDescriptor.Kind.SYNTHESIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // The order of these entries sets the case numbers, so PUBLIC is 5 and LOCAL is 6.
        int[] visibilities = new int[ProtoBuf.Visibility.values().length];
        try {
            visibilities[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilities[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilities[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilities[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilities[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilities[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind = visibilities;
    }
}
