/*
 * Provides the composition local that tells nested content an error message is already shown, and
 * the container composable that fills it. marketFieldContainer follows the same change-mask
 * protocol as its callers, with one slot per argument and a defaults bit per optional argument.
 * When nothing changed it skips its body and returns after registering a restart lambda with the
 * same arguments.
 */
package com.squareup.ui.market.components;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;

import unnamed.ContextComponent;
import unnamed.ContextLookup;
import unnamed.FieldContainerStyle;
import unnamed.ModifierSpec;

public abstract class MarketFieldContainerKt {
    /**
     * maybeWrapWithFieldContainer reads this local and treats a non-null value as an outer
     * container's error text.
     */
    public static final ProvidableCompositionLocal LocalMarketFieldContainerErrorText;

    static {
        MarketFieldContainerErrorTextDefault defaultValue = MarketFieldContainerErrorTextDefault.INSTANCE;
        // Reads of a static composition local are not tracked. Providing a different value
        // recomposes everything below the provider.
        LocalMarketFieldContainerErrorText = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    /**
     * The defaults bits mean: 1 for modifier, 2 for errorText, 4 for label, 8 and 0x10 for the two
     * slots passed as null, and 0x20 for fieldContainerStyle.
     */
    public static final void marketFieldContainer(Modifier modifier, String errorText, String label,
            FieldContainerStyle fieldContainerStyle, Function2 content, Composer composer, int changed,
            int defaults) {
        content.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1623559398);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(errorText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(null) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composerImpl.changed(null) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(fieldContainerStyle) ? 131072 : 65536;
        }
        // 0x92493 covers the force flag and the low state bit of seven slots. A result of 599186
        // (0x92492) means all seven report no change.
        if ((((0x180000 & changed) == 0 ? dirty | (composerImpl.changedInstance(content) ? 1048576 : 524288) : dirty)
                & 0x92493) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // The early return still ends the restart group and registers the restart, keeping the
            // group structure balanced.
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new MarketFieldContainerRestart(modifier, errorText, label, null, null,
                        fieldContainerStyle, content, changed, defaults));
            }
            return;
        }
        composerImpl.startDefaults();
        // This is a forced recomposition with valid defaults, so the defaults group is skipped and
        // the earlier defaults are kept.
        if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
        } else {
            // An omitted modifier becomes the empty Modifier.Companion.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 0x10) != 0) {
                ContextLookup.INSTANCE.find(
                        composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                        ContextComponent.class);
                throw null;
            }
        }
        composerImpl.endDefaults();
        LayoutIdKt.layoutId(modifier, ModifierSpec.instance);
        throw null;
    }
}
