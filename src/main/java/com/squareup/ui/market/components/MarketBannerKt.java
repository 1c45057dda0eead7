/*
 * Composable banners: MarketBannerWithoutActions builds a BannerActions and forwards to
 * MarketBannerWithText, which wraps its strings in TextValue and forwards to MarketBanner. Each
 * one opens a restart group, records per parameter in a dirty bit set whether the value changed,
 * skips its body when nothing did, resolves defaulted parameters, and registers a lambda with its
 * arguments so the runtime can call it again. When forwarding, it re-packs its own change bits
 * into the callee's layout so the callee need not compare again.
 */
package com.squareup.ui.market.components;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.squareup.ui.market.text.TextValue;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import unnamed.BannerAction;
import unnamed.BannerActions;
import unnamed.ContextComponent;
import unnamed.ContextLookup;

public abstract class MarketBannerKt {
    public static final void MarketBanner(TextValue title, BannerActions actions, Modifier modifier,
            TextValue description, Function0 callback, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(657397975);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a three-bit slot: title bits 1 to 3, actions 4 to 6, modifier 7 to
        // 9, and so on up to bits 16 to 18. Where the caller's changed bits leave a slot empty,
        // the composer compares the value and stores 2 (same) or 4 (changed) shifted into that
        // slot, e.g. 16 or 32 for actions.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(actions) ? 32 : 16;
        }
        // A defaulted parameter gets both low slot bits, 0x180 here, which counts as unchanged in
        // the skip test; bit i of defaults marks parameter i, so 4 is the modifier.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(description) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 16384 : 8192;
        }
        // Skipping needs bit 0 clear and the low bit of each of the six slots set (74898 =
        // 2+16+128+1024+8192+65536); the sixth slot is compared against null, or taken as
        // unchanged when defaults bit 0x20 is set. Example: with changed 0 and only actions
        // changed, its slot holds 32 instead of 16, the sum misses 16, and the body runs.
        if ((((0x30000 & changed) == 0
                ? dirty | ((defaults & 0x20) == 0 && composerImpl.changed(null) ? 131072 : 65536)
                : dirty) & 0x12493) == 74898
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                // Registers a lambda holding the same arguments and flags, so the runtime can
                // rerun this function on its own when its scope is invalidated.
                scope.updateScope(new MarketBannerLambda7(title, actions, modifier, description, callback, null,
                        changed, defaults));
            }
            return;
        }
        composerImpl.startDefaults();
        // If bit 0 of changed is set and the composer still holds valid defaults, the stored
        // values are kept by skipping the defaults group instead of recomputing them.
        if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
        } else if ((defaults & 0x20) != 0) {
            ContextLookup.INSTANCE.find(composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                    ContextComponent.class);
            throw null;
        }
        composerImpl.endDefaults();
        throw null;
    }

    public static final void MarketBannerWithText(String title, BannerActions actions, Modifier modifier,
            String description, Function0 callback, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1728242643);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(actions) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int descriptionDefault = defaults & 8;
        String currentDescription;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            currentDescription = description;
        } else if ((changed & 0xc00) == 0) {
            currentDescription = description;
            dirty |= composerImpl.changed(description) ? 2048 : 1024;
        } else {
            currentDescription = description;
        }
        int callbackDefault = defaults & 0x10;
        Function0 currentCallback;
        if (callbackDefault != 0) {
            dirty |= 0x6000;
            currentCallback = callback;
        } else if ((changed & 0x6000) == 0) {
            currentCallback = callback;
            dirty |= composerImpl.changedInstance(callback) ? 16384 : 8192;
        } else {
            currentCallback = callback;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(null) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // When the defaults group was skipped, the sixth slot is cleared so the callee
                    // compares that value itself.
                    dirty &= ~0x70000;
                }
            } else {
                // Defaults are filled here: the empty Modifier companion, and null for description
                // and callback.
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if (descriptionDefault != 0) {
                    currentDescription = null;
                }
                if (callbackDefault != 0) {
                    currentCallback = null;
                }
                if ((defaults & 0x20) != 0) {
                    ContextLookup.INSTANCE.find(composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                            ContextComponent.class);
                    throw null;
                }
            }
            composerImpl.endDefaults();
            // title gets a fresh TextValue, description one only when non-null. The mask 0x7e3f0
            // keeps the slots for actions, modifier, callback and the sixth value but zeroes
            // title's and description's slots and bit 0, so MarketBanner compares the new wrappers
            // itself; defaults is 0 because all were resolved above.
            MarketBanner(new TextValue(title), actions, currentModifier,
                    currentDescription != null ? new TextValue(currentDescription) : null, currentCallback,
                    composerImpl, dirty & 0x7e3f0, 0);
        }
        // Registered on both paths with the original changed and defaults, so a rerun resolves
        // defaults again from the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarketBannerLambda3(title, actions, currentModifier, currentDescription,
                    currentCallback, null, changed, defaults));
        }
    }

    public static final void MarketBannerWithoutActions(String title, Modifier modifier, String description,
            Function0 callback, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-567488894);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int descriptionDefault = defaults & 4;
        String currentDescription;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            currentDescription = description;
        } else if ((changed & 0x180) == 0) {
            currentDescription = description;
            dirty |= composerImpl.changed(description) ? 256 : 128;
        } else {
            currentDescription = description;
        }
        int callbackDefault = defaults & 8;
        Function0 currentCallback;
        if (callbackDefault != 0) {
            dirty |= 0xc00;
            currentCallback = callback;
        } else if ((changed & 0xc00) == 0) {
            currentCallback = callback;
            dirty |= composerImpl.changedInstance(callback) ? 2048 : 1024;
        } else {
            currentCallback = callback;
        }
        // Slot 4 (0x6000) is compared against null, with defaults bit 0x10; it is not carried into
        // the forwarded flags.
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(null) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if (descriptionDefault != 0) {
                    currentDescription = null;
                }
                if (callbackDefault != 0) {
                    currentCallback = null;
                }
                if ((defaults & 0x20) != 0) {
                    ContextLookup.INSTANCE.find(composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                            ContextComponent.class);
                    throw null;
                }
            }
            composerImpl.endDefaults();
            // Builds BannerActions from a one-element list holding null and passes it on as the
            // actions argument.
            BannerActions noActions = new BannerActions(CollectionsKt.listOf((BannerAction) null));
            // Here slots are title 0, modifier 1, description 2, callback 3, then two more; in
            // MarketBannerWithText actions takes slot 1, so shifting by three moves modifier,
            // description and callback one slot up. Title (0xe) and the last slot (0x70000) stay
            // put, and the actions slot stays 0 so it gets compared. Example: a changed callback
            // sets 2048 here, and 2048 << 3 = 16384, the callee's changed value for callback.
            int shifted = dirty << 3;
            MarketBannerWithText(title, noActions, currentModifier, currentDescription, currentCallback, composerImpl,
                    dirty & 0xe | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | dirty & 0x70000, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarketBannerLambda1(title, currentModifier, currentDescription, currentCallback,
                    null, null, changed, defaults));
        }
    }
}
