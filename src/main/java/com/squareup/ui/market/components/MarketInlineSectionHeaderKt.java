/*
 * Composable inline section header taking a title, an optional modifier and text, a BaseComponent
 * and two max-line counts. It packs seven slots into one dirty word; the seventh has no parameter
 * in the signature and is compared against null. When every slot reads unchanged, it reuses the
 * earlier output and registers a restart object. Otherwise it resolves defaults, and the argument
 * under default bit 0x40 comes from a ContextComponent lookup on LocalContext.
 */
package com.squareup.ui.market.components;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.squareup.ui.market.text.TextValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import unnamed.BaseComponent;
import unnamed.ContextComponent;
import unnamed.ContextLookup;

public abstract class MarketInlineSectionHeaderKt {
    /**
     * defaultValue is set to 0 in the static initializer.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // Reading each INSTANCE field makes the JVM initialize these preview classes when this
        // class initializes; getClass only dereferences them.
        MarketInlineSectionHeaderPreviewTextLinkShort.INSTANCE.getClass();
        MarketInlineSectionHeaderPreviewTextLinkLong.INSTANCE.getClass();
    }

    public static final void MarketInlineSectionHeader(TextValue title, Modifier modifier, TextValue textValue,
            BaseComponent baseComponent, int titleMaxLines, int textMaxLines, Composer composer, int changed,
            int defaults) {
        // getClass throws NullPointerException on a null title, so title is required.
        title.getClass();
        Composer startRestartGroup = composer;
        startRestartGroup.startRestartGroup(-1299211794);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted argument gets both bits of its slot (for example 0x30), which the skip test
        // accepts; a passed argument is compared by the Composer, giving 4 or 2 shifted to its
        // slot.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(textValue) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(baseComponent) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(titleMaxLines) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startRestartGroup.changed(textMaxLines) ? 131072 : 65536;
        }
        // Nothing changed and skipping is allowed: reuse the previous composition.
        if ((((0x180000 & changed) == 0
                ? dirty | ((defaults & 0x40) == 0 && startRestartGroup.changed(null) ? 1048576 : 524288)
                : dirty) & 0x92493) == 599186
                && startRestartGroup.getSkipping()) {
            // The skip test builds the seventh slot (bits 19 to 21) inline. Mask 0x92493 keeps bit
            // 0 and each slot's 'same' bit, and 599186 requires all seven set with bit 0 clear.
            startRestartGroup.skipToGroupEnd();
            ScopeUpdateScope s = startRestartGroup.endRestartGroup();
            if (s != null) {
                // The restart object carries the caller's original changed and defaults words so a
                // rerun repeats the same comparisons.
                s.updateScope(new MarketInlineSectionHeaderLambda6(title, modifier, textValue,
                        baseComponent, titleMaxLines, textMaxLines, null, changed, defaults));
            }
            return;
        }
        startRestartGroup.startDefaults();
        // Bit 0 of changed with still-valid defaults means they were resolved on an earlier pass,
        // so the defaults group is skipped.
        if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
            startRestartGroup.skipToGroupEnd();
        } else if ((defaults & 0x40) != 0) {
            ContextLookup.INSTANCE.find(
                    startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                    ContextComponent.class);
            throw null;
        }
        startRestartGroup.endDefaults();
        throw null;
    }
}
