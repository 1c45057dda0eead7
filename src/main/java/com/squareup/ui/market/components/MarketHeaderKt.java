/*
 * Two composable header entry points share one protocol: one takes TextValue texts, and the other
 * takes plain strings, resolves its own defaults and forwards to the first with the strings
 * wrapped in TextValue. Each function opens a restart group and folds every argument into a 3-bit
 * slot of two dirty words. A slot's bits come from the caller's changed words when known, or from
 * a Composer comparison otherwise. When every slot reads unchanged, the earlier output is reused.
 * Otherwise the omitted arguments, which the defaults bitmask marks one bit per parameter
 * position, are filled in between startDefaults and endDefaults.
 */
package com.squareup.ui.market.components;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.squareup.ui.market.core.components.properties.Header;
import com.squareup.ui.market.text.TextValue;

import unnamed.CompactVariantDefaults;
import unnamed.ContextComponent;
import unnamed.ContextLookup;
import unnamed.HeaderBadge;
import unnamed.HeaderLeading;
import unnamed.LargeVariantBase;
import unnamed.LargeVariantDefaults;
import unnamed.TrailingAccessory;
import unnamed.Unreachable;

public abstract class MarketHeaderKt {
    public static final void MarketHeader(TextValue title, Modifier modifier, TextValue subtitle,
            Header.TitleLayoutMode header$TitleLayoutMode, HeaderLeading headerLeading, TextValue textValue,
            TrailingAccessory headerTrailing, HeaderBadge headerBadge, int titleMaxLines, int subtitleMaxLines,
            Composer composer, int changed, int changed1, int defaults) {
        // getClass throws NullPointerException when title is null, so title is required before any
        // group is opened.
        title.getClass();
        Composer startRestartGroup = composer;
        // The constant key identifies this function's restart group in the Composer's slot table.
        startRestartGroup.startRestartGroup(1208393029);
        int dirty;
        // Slot 0, bits 1 to 3, holds title. If the caller left it 0 (unknown), the Composer
        // compares it with the stored value and records 4 for changed or 2 for same; otherwise the
        // caller's bits are kept. Later slots repeat this shifted by 3 bits, so modifier uses 32
        // or 16.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted argument gets both bits of its slot (0x30 = 32|16). The 16 'same' bit is then
        // set, so the skip test still passes.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Subtitle is handled differently: when it is defaulted (bit 4), it is recorded as 128
            // 'same' rather than getting both bits, and only a passed subtitle is compared.
            dirty |= (defaults & 4) == 0 && startRestartGroup.changed(subtitle) ? 256 : 128;
        }
        // modeDefault is kept because it later decides whether LARGE replaces the passed mode.
        int modeDefault = defaults & 8;
        if (modeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The enum is compared by ordinal, with -1 standing for null, so passing the same
            // constant twice counts as unchanged.
            dirty |= startRestartGroup.changed(header$TitleLayoutMode == null ? -1 : header$TitleLayoutMode.ordinal())
                    ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(headerLeading) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startRestartGroup.changed(null) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startRestartGroup.changed(textValue) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startRestartGroup.changed(headerTrailing) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= startRestartGroup.changed(null) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= startRestartGroup.changed(headerBadge) ? 536870912 : 268435456;
        }
        // The second dirty word uses the same bit positions (1 to 3, 4 to 6, 7 to 9) for
        // titleMaxLines, subtitleMaxLines and a third slot, with default bits 0x400, 0x800 and
        // 0x1000.
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | ((defaults & 0x400) == 0 && startRestartGroup.changed(titleMaxLines) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1Partial |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Partial |= startRestartGroup.changed(subtitleMaxLines) ? 32 : 16;
        }
        int dirty1 = (changed1 & 0x180) == 0
                ? dirty1Partial | ((defaults & 0x1000) == 0 && startRestartGroup.changed(null) ? 256 : 128)
                : dirty1Partial;
        // Nothing changed and skipping is allowed: reuse the previous composition.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && startRestartGroup.getSkipping()) {
            // skipToGroupEnd keeps the previously emitted content, and endRestartGroup returns a
            // scope only when the group can be invalidated and rerun.
            startRestartGroup.skipToGroupEnd();
            ScopeUpdateScope s = startRestartGroup.endRestartGroup();
            if (s != null) {
                // The restart object gets the original changed and defaults words, not dirty, so a
                // rerun repeats the same comparisons from scratch.
                s.updateScope(new MarketHeaderRestart(title, modifier, subtitle, header$TitleLayoutMode,
                        headerLeading, null, textValue, headerTrailing, null, headerBadge, titleMaxLines,
                        subtitleMaxLines, null, changed, changed1, defaults));
            }
            return;
        }
        // Defaults are resolved inside a startDefaults/endDefaults pair so the Composer can track
        // whether they need recomputing.
        startRestartGroup.startDefaults();
        // If bit 0 of changed is set and defaults are still valid, they were computed on an
        // earlier pass, so that group is skipped instead of being evaluated again.
        if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Header.TitleLayoutMode header$TitleLayoutMode2;
            // An omitted layout mode becomes LARGE.
            if (modeDefault != 0) {
                header$TitleLayoutMode2 = Header.TitleLayoutMode.LARGE;
            } else {
                header$TitleLayoutMode2 = header$TitleLayoutMode;
            }
            // When titleMaxLines is defaulted, the mode must be LARGE or COMPACT. getClass throws
            // first if it is null, and any other constant calls Unreachable.noWhenBranchMatched
            // and returns.
            if ((defaults & 0x400) != 0) {
                header$TitleLayoutMode2.getClass();
                switch (header$TitleLayoutMode2) {
                    case LARGE:
                    case COMPACT:
                        break;
                    default:
                        Unreachable.noWhenBranchMatched();
                        return;
                }
            }
            // An argument omitted under bit 0x1000 is looked up by consuming LocalContext and
            // asking ContextLookup for a ContextComponent.
            if ((defaults & 0x1000) != 0) {
                ContextLookup.INSTANCE.find(
                        startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                        ContextComponent.class);
                throw null;
            }
        }
        startRestartGroup.endDefaults();
        Header.TitleLayoutMode largeMode = Header.TitleLayoutMode.LARGE;
        throw null;
    }

    /**
     * This String overload resolves every defaulted argument itself, wraps title, subtitle and the
     * optional text in TextValue, and delegates to the overload above with a defaults word of 0.
     */
    public static final void MarketHeader(String title, Modifier modifier, String subtitle,
            Header.TitleLayoutMode header$TitleLayoutMode, HeaderLeading headerLeading, String str,
            TrailingAccessory headerTrailing, HeaderBadge headerBadge, int titleMaxLines, int subtitleMaxLines,
            Composer composer, int changed, int changed1, int defaults) {
        // titleText keeps the raw title so that a defaulted subtitle can reuse it.
        String titleText = title;
        title.getClass();
        Composer startRestartGroup = composer;
        startRestartGroup.startRestartGroup(407415842);
        int dirtyPartial;
        if ((changed & 6) == 0) {
            dirtyPartial = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        // The *Default locals hold individual defaults bits so that the resolution step can test
        // them again after the dirty bits are built.
        int modifierDefault = defaults & 2;
        // The *2 locals start as the passed values and may be replaced during resolution; they are
        // what the delegate call and the restart object receive.
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirtyPartial |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirtyPartial |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        String subtitle2;
        if ((changed & 0x180) == 0) {
            int subtitleBits;
            if ((defaults & 4) == 0) {
                subtitle2 = subtitle;
                if (startRestartGroup.changed(subtitle)) {
                    subtitleBits = 256;
                } else {
                    subtitleBits = 128;
                }
            } else {
                subtitle2 = subtitle;
                subtitleBits = 128;
            }
            dirtyPartial |= subtitleBits;
        } else {
            subtitle2 = subtitle;
        }
        int modeDefault = defaults & 8;
        if (modeDefault != 0) {
            dirtyPartial |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyPartial |= startRestartGroup.changed(header$TitleLayoutMode == null ? -1
                    : header$TitleLayoutMode.ordinal()) ? 2048 : 1024;
        }
        int leadingDefault = defaults & 0x10;
        HeaderLeading headerLeading2;
        if (leadingDefault != 0) {
            dirtyPartial |= 0x6000;
            headerLeading2 = headerLeading;
        } else if ((changed & 0x6000) == 0) {
            headerLeading2 = headerLeading;
            dirtyPartial |= startRestartGroup.changed(headerLeading) ? 16384 : 8192;
        } else {
            headerLeading2 = headerLeading;
        }
        if ((defaults & 0x20) != 0) {
            dirtyPartial |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirtyPartial |= startRestartGroup.changed(null) ? 131072 : 65536;
        }
        int textDefault = defaults & 0x40;
        String str2;
        if (textDefault != 0) {
            dirtyPartial |= 0x180000;
            str2 = str;
        } else {
            str2 = str;
            if ((changed & 0x180000) == 0) {
                dirtyPartial |= startRestartGroup.changed(str) ? 1048576 : 524288;
            }
        }
        int trailingDefault = defaults & 0x80;
        TrailingAccessory headerTrailing2;
        if (trailingDefault != 0) {
            dirtyPartial |= 0xc00000;
            headerTrailing2 = headerTrailing;
        } else {
            headerTrailing2 = headerTrailing;
            if ((changed & 0xc00000) == 0) {
                dirtyPartial |= startRestartGroup.changed(headerTrailing) ? 8388608 : 4194304;
            }
        }
        if ((defaults & 0x100) != 0) {
            dirtyPartial |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyPartial |= startRestartGroup.changed(null) ? 67108864 : 33554432;
        }
        int badgeDefault = defaults & 0x200;
        int dirty;
        if (badgeDefault != 0) {
            dirty = dirtyPartial | 0x30000000;
        } else {
            // After the badge slot, all ten slots of the first dirty word are filled.
            dirty = (changed & 0x30000000) == 0
                    ? dirtyPartial | (startRestartGroup.changed(headerBadge) ? 536870912 : 268435456)
                    : dirtyPartial;
        }
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | ((defaults & 0x400) == 0 && startRestartGroup.changed(titleMaxLines) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        int subtitleLinesDefault = defaults & 0x800;
        if (subtitleLinesDefault != 0) {
            dirty1Partial |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Partial |= startRestartGroup.changed(subtitleMaxLines) ? 32 : 16;
        }
        int dirty1 = (changed1 & 0x180) == 0
                ? dirty1Partial | ((defaults & 0x1000) == 0 && startRestartGroup.changed(null) ? 256 : 128)
                : dirty1Partial;
        // These two locals are assigned on every branch: on skip paths they keep the passed
        // values, and on full runs they are resolved from defaults.
        Header.TitleLayoutMode header$TitleLayoutMode2;
        HeaderBadge headerBadge2;
        // Nothing changed and skipping is allowed: reuse the previous composition.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // On a skip, the passed values are kept so that the restart object reproduces this
            // exact call.
            header$TitleLayoutMode2 = header$TitleLayoutMode;
            headerBadge2 = headerBadge;
        } else {
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                // Even when defaults are not re-evaluated, the slots of a defaulted subtitle (bits
                // 7 to 9), titleMaxLines (dirty1 bits 1 to 3) and the 0x1000 argument are cleared
                // to 0, the 'unknown' state.
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                header$TitleLayoutMode2 = header$TitleLayoutMode;
                headerBadge2 = headerBadge;
            } else {
                // Resolution sets modifier to Modifier.Companion, subtitle to the title string,
                // and mode to LARGE. It sets leading, text, trailing and badge to null when each
                // is omitted.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    subtitle2 = titleText;
                }
                if (modeDefault != 0) {
                    header$TitleLayoutMode2 = Header.TitleLayoutMode.LARGE;
                } else {
                    header$TitleLayoutMode2 = header$TitleLayoutMode;
                }
                if (leadingDefault != 0) {
                    headerLeading2 = null;
                }
                if (textDefault != 0) {
                    str2 = null;
                }
                if (trailingDefault != 0) {
                    headerTrailing2 = null;
                }
                headerBadge2 = badgeDefault != 0 ? null : headerBadge;
                // lines ends up as the subtitle line limit. It is 2 when bit 0x800 marks
                // subtitleMaxLines as omitted; a caller passing 3 without that bit gets 3.
                int lines;
                // A defaulted titleMaxLines comes from getMaxSize of the defaults for the mode:
                // LargeVariantDefaults for LARGE and CompactVariantDefaults for COMPACT. Its slot
                // is then cleared because the new value no longer matches the caller's bits.
                if ((defaults & 0x400) != 0) {
                    header$TitleLayoutMode2.getClass();
                    LargeVariantBase variantDefaults;
                    switch (header$TitleLayoutMode2) {
                        case LARGE:
                            lines = 2;
                            variantDefaults = LargeVariantDefaults.instance;
                            break;
                        case COMPACT:
                            lines = 2;
                            variantDefaults = CompactVariantDefaults.INSTANCE;
                            break;
                        default:
                            Unreachable.noWhenBranchMatched();
                            return;
                    }
                    titleMaxLines = variantDefaults.getMaxSize();
                    dirty1 &= ~0xe;
                } else {
                    lines = 2;
                }
                if (subtitleLinesDefault == 0) {
                    lines = subtitleMaxLines;
                }
                if ((defaults & 0x1000) != 0) {
                    ContextLookup.INSTANCE.find(
                            startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                            ContextComponent.class);
                    throw null;
                }
                subtitleMaxLines = lines;
            }
            startRestartGroup.endDefaults();
            // Delegates with dirty masked by 0x7fc7fc70, which drops bit 0 and the title, subtitle
            // and text slots (bits 1 to 3, 7 to 9 and 19 to 21) because those TextValue objects
            // are created anew on each call. dirty1 keeps its three slots without bit 0, and
            // defaults is 0 because everything is already resolved.
            MarketHeader(new TextValue(title), modifier2, new TextValue(subtitle2), header$TitleLayoutMode2,
                    headerLeading2, str2 != null ? new TextValue(str2) : null, headerTrailing2, headerBadge2,
                    titleMaxLines, subtitleMaxLines, startRestartGroup, dirty & 0x7fc7fc70, dirty1 & 0x3fe, 0);
        }
        // This runs after both the skip path and a full run, so whenever a scope exists it gets a
        // restart object holding the resolved values.
        ScopeUpdateScope s = startRestartGroup.endRestartGroup();
        if (s != null) {
            s.updateScope(new MarketHeaderRestart(title, modifier2, subtitle2, header$TitleLayoutMode2,
                    headerLeading2, null, str2, headerTrailing2, null, headerBadge2, titleMaxLines, subtitleMaxLines,
                    null, changed, changed1, defaults));
        }
    }
}
