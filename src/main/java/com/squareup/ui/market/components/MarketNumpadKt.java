/*
 * Composable numpad entry point taking NumpadCallbacks, a modifier and an enabled flag, tracked
 * with a fourth slot in 3-bit slots of one dirty word. When every slot reads unchanged, the
 * earlier output is reused and a restart object is registered. Otherwise defaults are resolved,
 * and the argument under default bit 8 is looked up as a ContextComponent through LocalContext.
 */
package com.squareup.ui.market.components;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import unnamed.ContextComponent;
import unnamed.ContextLookup;
import unnamed.NumpadCallbacks;

public abstract class MarketNumpadKt {
    static {
        String[] digitNames = new String[10];
        // Builds the labels "0NumpadDigit" through "9NumpadDigit"; for example, i = 3 gives
        // "3NumpadDigit".
        for (int i = 0; i < 10; i++) {
            digitNames[i] = i + "NumpadDigit";
        }
    }

    public static final void MarketNumpad(NumpadCallbacks numpadType, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        // getClass throws NullPointerException when numpadType is null, so the callbacks are
        // required.
        numpadType.getClass();
        Composer startRestartGroup = composer;
        startRestartGroup.startRestartGroup(1100646504);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(numpadType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 256 : 128;
        }
        // Nothing changed and skipping is allowed: reuse the previous composition.
        if ((((changed & 0xc00) == 0
                ? dirty | ((defaults & 8) == 0 && startRestartGroup.changed(null) ? 2048 : 1024)
                : dirty) & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            // Mask 0x493 covers bit 0 and the 'same' bits of four slots, and 1170 (0x492) requires
            // all four with bit 0 clear. A changed enabled flag records 256 instead of 128, which
            // clears bit 7 and fails the test.
            startRestartGroup.skipToGroupEnd();
            ScopeUpdateScope s = startRestartGroup.endRestartGroup();
            if (s != null) {
                s.updateScope(new MarketNumpadLambda1(numpadType, modifier, enabled, null, changed, defaults));
            }
            return;
        }
        startRestartGroup.startDefaults();
        // When defaults were already resolved on an earlier pass and are still valid, that group
        // is skipped.
        if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
            startRestartGroup.skipToGroupEnd();
        } else if ((defaults & 8) != 0) {
            ContextLookup.INSTANCE.find(
                    startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                    ContextComponent.class);
            throw null;
        }
        startRestartGroup.endDefaults();
        throw null;
    }
}
