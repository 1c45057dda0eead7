package com.squareup.pinpad.dialog;

import unnamed.d99;
import unnamed.g72;
import unnamed.l62;
import unnamed.mea;
import unnamed.vk6;
import unnamed.vqc;
import unnamed.wqc;
import unnamed.y62;

public final class AccessiblePinPadScreenWrapper implements d99, l62, vk6 {

    public final l62 content;

    public AccessiblePinPadScreenWrapper(l62 content) {
        this.content = content;
        wqc.j1.getClass();
        vqc companion = vqc.a;
    }

    @Override
    public final void e(y62 $composer, int $changed) {
        g72 composerImpl = (g72) $composer;
        int $dirty = $changed;
        composerImpl.Z(1789888248);
        if (($dirty & 6) == 0) {
            $dirty |= composerImpl.i(this) ? 4 : 2;
        }
        if (($dirty & 3) != 2 || !composerImpl.B()) {
            content.e(composerImpl, 0);
        } else {
            composerImpl.S();
        }
        mea endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AccessiblePinPadScreen$Content$1(this, $changed);
        }
    }
}
