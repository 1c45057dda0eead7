/*
 * Compose helpers for focus-related text-field behaviour. collectHasBeenFocusedAsState and
 * rememberFocusRequestQueue each store objects in the composer's remembered slots on first
 * composition and start a LaunchedEffect that updates them. guardedOnValueChange only wraps its
 * arguments in a callback object. Each rememberedValue call reads the next slot, so the order of
 * remember steps in each method must stay the same on every recomposition.
 */
package com.squareup.ui.market.components.internal;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.TextFieldValue;

public abstract class FocusKt {
   /**
    * Returns the same remembered MutableState on every recomposition; initialValue is used only on
    * the first composition and is ignored afterwards.
    */
   public static final MutableState collectHasBeenFocusedAsState(MutableInteractionSource interactionSource, boolean initialValue, Composer composer, int changedFlags) {
      // Calling getClass on a null interactionSource throws NullPointerException, so null is
      // rejected before any slot is touched.
      interactionSource.getClass();
      Object remembered = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if(remembered == empty) {
         remembered = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
         composer.updateRememberedValue(remembered);
      }

      MutableState hasBeenFocused = (MutableState)remembered;
      // The effect is restarted whenever the interaction source changes.
      boolean sourceChanged;
      // (changedFlags & 14) ^ 6 is greater than 4 only when the masked value is 0 (0 ^ 6 = 6), so
      // composer.changed is asked only then; for 2, 4 or 6 the test (changedFlags & 6) == 4 alone
      // decides.
      if((changedFlags & 14 ^ 6) > 4 && composer.changed(interactionSource) || (changedFlags & 6) == 4) {
         sourceChanged = true;
      } else {
         sourceChanged = false;
      }

      Object effect = composer.rememberedValue();
      // The effect object is rebuilt when the source changes, so it never keeps writing into state
      // for a source the caller has replaced.
      if(sourceChanged || effect == empty) {
         effect = new HasBeenFocusedEffect(interactionSource, hasBeenFocused);
         composer.updateRememberedValue(effect);
      }

      // Keying the effect on interactionSource cancels the running collector and starts a new one
      // when the source changes.
      EffectsKt.LaunchedEffect(interactionSource, (Function2)effect, composer, 0);
      return hasBeenFocused;
   }

   /**
    * Only value is null-checked; onValueChange and guard go to the wrapper unchecked, with guard
    * passed before onValueChange.
    */
   public static final Function1 guardedOnValueChange(TextFieldValue value, Function1 onValueChange, Function1 guard) {
      value.getClass();
      return (Function1)(new GuardedOnValueChangeAction(value, guard, onValueChange));
   }

   /**
    * Returns one queue per composition, bound to a coroutine scope that lives as long as the
    * composition.
    */
   public static final FocusRequestQueueImpl rememberFocusRequestQueue(Composer composer) {
      Object remembered = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if(remembered == empty) {
         // The scope is created once and remembered, so the queue keeps the same scope across
         // recompositions.
         CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
         composer.updateRememberedValue(scope);
         remembered = scope;
      }

      CoroutineScope coroutineScope = (CoroutineScope)remembered;
      Object queueValue = composer.rememberedValue();
      if(queueValue == empty) {
         queueValue = new FocusRequestQueueImpl(coroutineScope);
         composer.updateRememberedValue(queueValue);
      }

      FocusRequestQueueImpl queue = (FocusRequestQueueImpl)queueValue;
      Unit unit = Unit.INSTANCE;
      boolean queueChanged = composer.changedInstance(queue);
      Object effect = composer.rememberedValue();
      // The effect is rebuilt only if changedInstance reports a different queue instance, which
      // the remembered queue normally prevents.
      if(queueChanged || effect == empty) {
         effect = new FocusRequestQueueEffect(queue);
         composer.updateRememberedValue(effect);
      }

      // The Unit key never changes, so this effect starts once and runs until the composition
      // leaves.
      EffectsKt.LaunchedEffect(unit, (Function2)effect, composer, 6);
      return queue;
   }
}
