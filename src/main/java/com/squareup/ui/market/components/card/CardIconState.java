/*
 * Drives the flip animation of the card icon. Two suppliers given at construction decide whether
 * the back is showing and supply the icon format. Each composition of updateAnimationState turns
 * them into an animated angle stored in angle$delegate, which stays null until that first runs.
 */
package com.squareup.ui.market.components.card;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import unnamed.ContextHolder;
import kotlin.jvm.functions.Function0;

import unnamed.CardNumberFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

public final class CardIconState {
    public State angle$delegate;
    public final Function0 backIsVisible;
    public final Function0 icon;

    public CardIconState(Function0 function0, Function0 function02) {
        this.backIsVisible = function0;
        this.icon = function02;
        ContextHolder.createLazy(new CardIconStateBackIsVisible2(this));
    }

    public final void updateAnimationState(Composer composer, int i) {
        int i2;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(117882850);
        // When the caller passes no change bits for this receiver (i & 6 == 0), they are worked
        // out here: 4 if the composer saw this instance change, otherwise 2.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when this is unchanged and skipping is allowed; e.g. i = 0 with
        // an unchanged instance gives i2 = 2, and 2 & 3 == 2, so the group is skipped.
        if ((3 & i2) != 2 || !composerImpl.getSkipping()) {
            // The icon turns over to its back (180 degrees) while the back is to be shown.
            float targetAngle = 0.0f;
            if ((Boolean) this.backIsVisible.invoke()) {
                ((CardNumberFormat) this.icon.invoke()).getClass();
                targetAngle = 180.0f;
            }
            // Animates from 0 toward the target over 500 ms with no delay; keeping the returned
            // State lets the current angle be read later.
            this.angle$delegate = AnimateAsStateKt.animateFloatAsState(targetAngle, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0f, "cardIconAngle", null, composerImpl, 3120, 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new CardIconStateUpdateAnimationState1(this, i));
        }
    }
}
