/*
 * Gathers the visual states of a component into one remembered VisualIndicationState. Pressed
 * comes from a custom effect. Focused, dragged and hovered come from the Compose interaction
 * collectors, and enabled, selected, activated and highlighted come from rememberUpdatedState.
 * Each state reads the same interaction source, which the method creates and remembers itself when
 * the caller leaves it as the default. The slots are read in a fixed order, so steps must not be
 * reordered or made conditional.
 */
package com.squareup.ui.market.core.theme.environment.indication;

import android.view.ViewConfiguration;

import androidx.compose.foundation.interaction.DragInteractionKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState;

public abstract class VisualIndicationStateKt {
   public static final VisualIndicationState rememberIndicationState(InteractionSource interactionSource, boolean enabled, boolean selected, boolean activated, boolean highlighted, Composer composer, int changedFlags, int defaultFlags) {
      Object empty = Composer.Companion.getEmpty();
      InteractionSource source;
      // Bits 1, 2, 4, 8 and 16 of defaultFlags mark interactionSource, enabled, selected,
      // activated and highlighted as defaulted; the defaults are a remembered new source, true,
      // false, false and false.
      if((defaultFlags & 1) != 0) {
         Composer defaultComposer = composer;
         Object rememberedSource = defaultComposer.rememberedValue();
         if(rememberedSource == empty) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            defaultComposer.updateRememberedValue(rememberedSource);
         }
         source = (InteractionSource)rememberedSource;
      } else {
         source = interactionSource;
      }

      if((defaultFlags & 2) != 0) {
         enabled = true;
      }

      if((defaultFlags & 4) != 0) {
         selected = false;
      }

      if((defaultFlags & 8) != 0) {
         activated = false;
      }

      if((defaultFlags & 16) != 0) {
         highlighted = false;
      }

      // Bits masked by 14 describe the source argument and are passed unchanged to each
      // interaction collector below.
      int sourceFlags = changedFlags & 14;
      // The duration is read on every composition and passed through rememberUpdatedState, so a
      // running effect sees the latest value without restarting.
      long pressedDuration = ViewConfiguration.getPressedStateDuration();
      Composer composerImpl = composer;
      Object remembered = composerImpl.rememberedValue();
      if(remembered == empty) {
         // Starts false; only the press effect changes it afterwards.
         remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         composerImpl.updateRememberedValue(remembered);
      }

      MutableState pressed = (MutableState)remembered;
      State pressedDurationState = SnapshotStateKt.rememberUpdatedState(pressedDuration, composerImpl, 0);
      boolean sourceChanged;
      // Same test as in the focus helpers: a masked value of 0 gives 0 ^ 6 = 6 > 4, so only then
      // is composer.changed(source) called; otherwise (changedFlags & 6) == 4 decides.
      if((sourceFlags ^ 6) <= 4 || !composerImpl.changed(source)) {
         sourceChanged = true;
         if((changedFlags & 6) != 4) {
            sourceChanged = false;
         }
      } else {
         sourceChanged = true;
      }

      // The press-tracking effect restarts when the source or the press duration changes.
      boolean effectChanged = sourceChanged | composerImpl.changed(pressedDurationState);
      Object effect = composerImpl.rememberedValue();
      if(effectChanged || effect == empty) {
         effect = new CollectIsPressedEffect(source, pressed, pressedDurationState);
         composerImpl.updateRememberedValue(effect);
      }

      // Keyed on source, so swapping the source cancels press tracking for the old source and
      // starts it for the new one.
      EffectsKt.LaunchedEffect(source, (Function2)effect, composerImpl, 0);
      State firstInteractionState = FocusInteractionKt.collectIsFocusedAsState(source, composer, sourceFlags);
      State secondInteractionState = DragInteractionKt.collectIsDraggedAsState(source, composer, sourceFlags);
      State selectedState = SnapshotStateKt.rememberUpdatedState(selected, composer, 0);
      State activatedState = SnapshotStateKt.rememberUpdatedState(activated, composer, 0);
      State enabledState = SnapshotStateKt.rememberUpdatedState(enabled, composer, 0);
      State highlightedState = SnapshotStateKt.rememberUpdatedState(highlighted, composer, 0);
      State thirdInteractionState = HoverInteractionKt.collectIsHoveredAsState(source, composer, sourceFlags);
      Object rememberedState = composerImpl.rememberedValue();
      VisualIndicationState state;
      // Built only on the first composition; later compositions return the same instance, which
      // sees new values only through the State objects it was given.
      if(rememberedState == empty) {
         state = new VisualIndicationState(pressed, firstInteractionState, secondInteractionState, selectedState, activatedState, enabledState, highlightedState, thirdInteractionState);
         composerImpl.updateRememberedValue(state);
      } else {
         state = (VisualIndicationState)rememberedState;
      }

      return state;
   }
}
