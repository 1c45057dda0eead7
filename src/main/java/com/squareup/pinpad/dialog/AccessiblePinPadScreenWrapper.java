/*
 * Renders a wrapped composable source unchanged while carrying Compose's restart and skip
 * bookkeeping, so it can stand wherever a ComposableSource is expected.
 */
package com.squareup.pinpad.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import unnamed.ComposableSource;

public final class AccessiblePinPadScreenWrapper implements ComposableSource {

    public final ComposableSource content;

    public AccessiblePinPadScreenWrapper(ComposableSource content) {
        this.content = content;
    }

    @Override
    public final void Content(Composer $composer, int $changed) {
        Composer composerImpl = $composer;
        int $dirty = $changed;
        composerImpl.startRestartGroup(1789888248);
        if (($dirty & 6) == 0) {
            // Records whether this instance differs from the previous composition: 4 when it
            // changed, 2 when it is the same.
            $dirty |= composerImpl.changedInstance(this) ? 4 : 2;
        }
        // The wrapped content is called unless the bits say unchanged and the composer allows
        // skipping.
        if (($dirty & 3) != 2 || !composerImpl.getSkipping()) {
            content.Content(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // When the group is invalidated, this reruns the call with the original change bits.
            endRestartGroup.updateScope(new AccessiblePinPadScreenContentLambda(this, $changed));
        }
    }
}
