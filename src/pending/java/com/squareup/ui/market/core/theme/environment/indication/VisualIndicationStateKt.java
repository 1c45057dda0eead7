package com.squareup.ui.market.core.theme.environment.indication;

import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function2;

import unnamed.BridgeUtils;
import unnamed.ComposeRememberCoroutineScope;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerImpl;
import unnamed.FocusStateScope;
import unnamed.ImageConverter;
import unnamed.ProtoHelpers2;
import unnamed.ScopedHandle;
import unnamed.ValueSetter;
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState;

public abstract class VisualIndicationStateKt {
   /**
    * Each bit in defaultFlags marks an omitted argument: 1 is the source, 2 is enabled (which
    * defaults to true), and 4, 8 and 16 are selected, activated and highlighted (which default to
    * false).
    */
   public static final VisualIndicationState rememberIndicationState(FocusStateScope interactionSource, boolean enabled, boolean selected, boolean activated, boolean highlighted, Composer composer, int changedFlags, int defaultFlags) {
      ImageConverter empty = ComposerCompanion.EMPTY;
      FocusStateScope source;
      if((defaultFlags & 1) != 0) {
         ComposerImpl defaultComposer = (ComposerImpl)composer;
         Object rememberedSource = defaultComposer.rememberedValue();
         // With no source given, the remembered slot's value is used, or ProtoHelpers2.recordToF28
         // supplies one when the slot is empty.
         source = (ScopedHandle)(rememberedSource == empty ? ProtoHelpers2.recordToF28(defaultComposer) : rememberedSource);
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

      int sourceFlags = changedFlags & 14;
      // This is read on every composition and wrapped with rememberState, so a changed duration
      // restarts the effect.
      long pressedDuration = ViewConfiguration.getPressedStateDuration();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      Object remembered = composerImpl.rememberedValue();
      // The pressed holder is created once, starting at false.
      if(remembered == empty) {
         remembered = BridgeUtils.createHolder(Boolean.FALSE);
         composerImpl.updateRememberedValue(remembered);
      }

      ValueSetter pressed = (ValueSetter)remembered;
      ValueSetter pressedDurationState = BridgeUtils.rememberState(pressedDuration, composerImpl);
      boolean sourceChanged;
      // Uses the same change-bit test as for other sources. The caller's bits decide unless they
      // are inconclusive, and then composer.changed is asked.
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
         effect = new VisualIndicationStateKt$collectIsPressedAsState$1$1(source, pressed, pressedDurationState, null);
         composerImpl.updateRememberedValue(effect);
      }

      ComposeRememberCoroutineScope.launchedEffect(composerImpl, source, (Function2)effect);
      ValueSetter firstInteractionState = androidx.compose.foundation.interaction.a.b(source, composer, sourceFlags);
      ValueSetter secondInteractionState = androidx.compose.foundation.interaction.a.a(source, composer, sourceFlags);
      ValueSetter selectedState = BridgeUtils.rememberState(selected, composer);
      ValueSetter activatedState = BridgeUtils.rememberState(activated, composer);
      ValueSetter enabledState = BridgeUtils.rememberState(enabled, composer);
      ValueSetter highlightedState = BridgeUtils.rememberState(highlighted, composer);
      ValueSetter thirdInteractionState = androidx.compose.foundation.interaction.a.c(source, composer, sourceFlags);
      Object rememberedState = composerImpl.rememberedValue();
      VisualIndicationState state;
      // The state object is built only on first composition. Later calls return that instance, so
      // new argument values reach it only through the state holders it was given.
      if(rememberedState == empty) {
         state = new VisualIndicationState(pressed, firstInteractionState, secondInteractionState, selectedState, activatedState, enabledState, highlightedState, thirdInteractionState);
         composerImpl.updateRememberedValue(state);
      } else {
         state = (VisualIndicationState)rememberedState;
      }

      return state;
   }
}
