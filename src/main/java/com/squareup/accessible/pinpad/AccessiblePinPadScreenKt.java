/*
 * Two composables written directly against the Composer. PinPadScreenContent keeps a remembered
 * callback built from the renderer, passes it to renderWith and then draws ScreenContent.
 * WindowFocusLossEffect registers a DisposableEffect keyed on the current View, with a handler
 * built from that View and an updated-state holder of the caller's callback. Each function opens a
 * replace group on entry and must close it before returning.
 */
package com.squareup.accessible.pinpad;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import unnamed.ComposeRenderer2;

public abstract class AccessiblePinPadScreenKt {

    public static void PinPadScreenContent(ComposeRenderer2 renderer, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-615653908);
        // Keeps the renderer's three change bits. Traced through the next line: changed 0 asks the
        // composer, 4 forces a rebuild, and 2 or 6 skip both checks.
        int dirty = changed & 14;
        // Recreate the remembered callback only when the renderer may have changed
        boolean rendererChanged = (dirty ^ 6) > 4 && composerImpl.changedInstance(renderer) || (changed & 6) == 4;
        Object remembered = composerImpl.rememberedValue();
        if (rendererChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new AccessiblePinPadScreenBaseContentLambda(renderer);
            composerImpl.updateRememberedValue(remembered);
        }

        // Shifting by 3 moves the renderer's bits into the next parameter slot, masked with 112,
        // so changed 4 becomes 32.
        renderer.renderWith((Function0) remembered, composerImpl, changed << 3 & 112);
        renderer.ScreenContent(composerImpl, dirty);
        composerImpl.endReplaceGroup();
    }

    public static void WindowFocusLossEffect(Function0 onWindowFocusLost, Composer composer, int changed) {
        // A null callback throws here, before any group is opened.
        onWindowFocusLost.getClass();
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(1359177904);
        View view = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
        State updatedOnWindowFocusLost = SnapshotStateKt.rememberUpdatedState(onWindowFocusLost, composerImpl, 0);
        // The non-short-circuit | makes both changed calls run on every composition, so the
        // composer records both values each time.
        boolean invalid = composerImpl.changed(updatedOnWindowFocusLost) | composerImpl.changedInstance(view);
        Object remembered = composerImpl.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new AccessiblePinPadScreenBaseWindowFocusLossLambda(view, updatedOnWindowFocusLost);
            composerImpl.updateRememberedValue(remembered);
        }

        EffectsKt.DisposableEffect(view, (Function1) remembered, composerImpl, 0);
        composerImpl.endReplaceGroup();
    }
}
