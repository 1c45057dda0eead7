package com.squareup.accessible.pinpad;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.BridgeUtils;
import unnamed.ComposeRememberCoroutineScope;
import unnamed.ComposeRenderer2;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerImpl;
import unnamed.ValueSetter;

public abstract class AccessiblePinPadScreenKt {

    public static void PinPadScreenContent(ComposeRenderer2 renderer, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-615653908);
        // Keeps only bits 1 to 3 of changed. For example, changed = 22 (0b10110) gives dirty = 6.
        int dirty = changed & 14;
        // Recreate the remembered callback only when the renderer may have changed
        boolean rendererChanged = (dirty ^ 6) > 4 && composerImpl.i(renderer) || (changed & 6) == 4;
        Object remembered = composerImpl.M();
        // The callback is rebuilt only when the renderer check fires or when nothing usable is
        // stored. Otherwise the stored instance is reused.
        if (rendererChanged || remembered == ComposerCompanion.a) {
            remembered = new AccessiblePinPadScreenBase$Content$1$1(renderer);
            composerImpl.h0(remembered);
        }

        // Shifts the renderer's change bits into the next parameter slot. For example, changed = 6
        // gives 6 << 3 = 48, and 48 & 112 = 48.
        renderer.renderWith((Function0) remembered, composerImpl, changed << 3 & 112);
        renderer.render(composerImpl, dirty);
        composerImpl.q(false);
    }

    public static void WindowFocusLossEffect(Function0 onWindowFocusLost, Composer composer, int changed) {
        // getClass() throws NullPointerException when the callback is null, before any composer
        // call is made.
        onWindowFocusLost.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1359177904);
        View view = (View) composerImpl.k(AndroidCompositionLocals_androidKt.f);
        ValueSetter updatedOnWindowFocusLost = BridgeUtils.rememberState(onWindowFocusLost, composerImpl);
        // The non-short-circuit | makes both checks run on every call, whatever the first one
        // returns.
        boolean invalid = composerImpl.g(updatedOnWindowFocusLost) | composerImpl.i(view);
        Object remembered = composerImpl.M();
        if (invalid || remembered == ComposerCompanion.a) {
            // The listener is rebuilt whenever either the state holder or the View changes.
            remembered = new AccessiblePinPadScreenBase$WindowFocusLossListener$1$1(view, updatedOnWindowFocusLost);
            composerImpl.h0(remembered);
        }

        ComposeRememberCoroutineScope.b(view, (Function1) remembered, composerImpl);
        composerImpl.q(false);
    }
}
