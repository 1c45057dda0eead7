/*
 * Composable row scaffold taking a click callback, selection, enabled and highlight flags, an
 * interaction source, four content lambdas, styling objects, a layout config and the required row
 * content. It tracks eighteen slots across two dirty words: ten in the first and eight in the
 * second. Lambdas are compared with changedInstance and other values with changed. When all slots
 * read unchanged, the earlier output is reused. Otherwise defaults are resolved: a remembered
 * interaction source, ColumnType constants for the layout config, and a ContextComponent lookup
 * for bit 0x10000.
 */
package com.squareup.ui.market.components;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import unnamed.BottomAccessory;
import unnamed.ContextComponent;
import unnamed.ContextLookup;
import unnamed.LeadingAccessory;
import unnamed.RowLayoutConfig;
import unnamed.ShapeBase;
import unnamed.SimpleNamedObject;

public abstract class MarketRowScaffoldKt {
    public static final void MarketRowScaffold(Modifier modifier2, Function0 onClick, Boolean selected,
            boolean enabled, boolean highlighted, MutableInteractionSource backdropBlurHandle, Function3 leadingContent,
            Function3 primaryContent, Function3 trailingContent, Function3 badgeContent, LeadingAccessory rowPadding,
            ShapeBase shapeBase, BottomAccessory rowBorder, SimpleNamedObject simpleNamedObject,
            RowLayoutConfig rowLayoutConfig, Function3 rowContent, Composer composer, int changed, int changed1,
            int defaults) {
        // rowContent must not be null and is the only argument with no default bit, so it always
        // takes part in the comparison.
        rowContent.getClass();
        Composer startRestartGroup = composer;
        startRestartGroup.startRestartGroup(1624234481);
        int dirty;
        // Here the first slot, modifier, has default bit 1. When that bit is set, the slot is
        // forced to both bits (6).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Callback and content lambdas go through changedInstance, which compares by identity
            // rather than equals.
            dirty |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(selected) ? 256 : 128;
        }
        // The flag* locals equal the bit values at each slot position and are reused for dirty1,
        // whose slots sit at the same positions. For example, 2048 becomes the 'changed' value of
        // dirty1's fourth slot.
        int flag2048 = 2048;
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(highlighted) ? 16384 : 8192;
        }
        int handleDefault = defaults & 0x20;
        int flag131072 = 131072;
        if (handleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startRestartGroup.changed(backdropBlurHandle) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startRestartGroup.changedInstance(leadingContent) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startRestartGroup.changedInstance(primaryContent) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= startRestartGroup.changedInstance(trailingContent) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= startRestartGroup.changedInstance(badgeContent) ? 536870912 : 268435456;
        }
        int dirty1Partial;
        // dirty1 restarts the slot layout at bit 1 with rowPadding, and a defaulted rowPadding is
        // forced to both bits like the modifier.
        if ((defaults & 0x400) != 0) {
            dirty1Partial = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (startRestartGroup.changed(rowPadding) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1Partial |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Partial |= startRestartGroup.changed(shapeBase) ? 32 : 16;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1Partial |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1Partial |= startRestartGroup.changed(rowBorder) ? 256 : 128;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1Partial |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // The condition is reversed compared with the other slots but gives the same result:
            // 1024 when unchanged and 2048 when changed.
            dirty1Partial |= !startRestartGroup.changed(null) ? 1024 : flag2048;
        }
        if ((defaults & 0x4000) != 0) {
            dirty1Partial |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1Partial |= startRestartGroup.changed(simpleNamedObject) ? 16384 : flag8192;
        }
        int dirty1Layout = (changed1 & 0x30000) == 0
                ? dirty1Partial | ((defaults & 0x8000) != 0 || !startRestartGroup.changed(rowLayoutConfig) ? 65536
                        : flag131072)
                : dirty1Partial;
        if ((changed1 & 0x180000) == 0) {
            dirty1Layout |= (defaults & 0x10000) == 0 && startRestartGroup.changed(null) ? 1048576 : flag524288;
        }
        // rowContent goes through changedInstance whenever the caller left its slot unknown.
        int dirty1 = (changed1 & 0xc00000) == 0
                ? dirty1Layout | (startRestartGroup.changedInstance(rowContent) ? 8388608 : flag4194304)
                : dirty1Layout;
        // Nothing changed and skipping is allowed: reuse the previous composition.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x492493) == 4793490 && startRestartGroup.getSkipping()) {
            // Skipping needs ten 'same' bits in dirty (0x12492492) and eight in dirty1 (0x492492).
            // For example, a new onClick instance records 32, which clears bit 4 and forces
            // recomposition.
            startRestartGroup.skipToGroupEnd();
            ScopeUpdateScope s = startRestartGroup.endRestartGroup();
            if (s != null) {
                // The restart object gets the original changed, changed1 and defaults words so
                // that a rerun repeats these comparisons.
                s.updateScope(new MarketRowScaffoldLambda3(modifier2, onClick, selected, enabled,
                        highlighted, backdropBlurHandle, leadingContent, primaryContent, trailingContent, badgeContent,
                        rowPadding, shapeBase, rowBorder, null, simpleNamedObject, rowLayoutConfig, null, rowContent,
                        changed, changed1, defaults));
            }
            return;
        }
        startRestartGroup.startDefaults();
        if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // A defaulted interaction source persists across recompositions through remember. The
            // first pass finds the Empty sentinel, creates a MutableInteractionSource and stores
            // it, and later passes read back that same object.
            if (handleDefault != 0) {
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = InteractionSourceKt.MutableInteractionSource();
                    startRestartGroup.updateRememberedValue(remembered);
                }
                MutableInteractionSource scopedHandle = (MutableInteractionSource) remembered;
            }
            // A defaulted rowLayoutConfig reads the Fixed, Flexible and Truncatable ColumnType
            // constants, and getClass throws if any of them is null.
            if ((defaults & 0x8000) != 0) {
                ColumnType columnType = ColumnType.Fixed;
                ColumnType columnType2 = ColumnType.Flexible;
                ColumnType columnType3 = ColumnType.Truncatable;
                columnType.getClass();
                columnType2.getClass();
                columnType3.getClass();
                columnType.getClass();
                columnType.getClass();
            }
            // An argument omitted under bit 0x10000 is looked up by consuming LocalContext and
            // asking ContextLookup for a ContextComponent.
            if ((defaults & 0x10000) != 0) {
                ContextLookup.INSTANCE.find(
                        startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                        ContextComponent.class);
                throw null;
            }
        }
        startRestartGroup.endDefaults();
        throw null;
    }
}
