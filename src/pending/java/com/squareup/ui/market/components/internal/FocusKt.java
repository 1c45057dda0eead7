package com.squareup.ui.market.components.internal;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BridgeUtils;
import unnamed.ComposeRememberCoroutineScope;
import unnamed.ComposerCompanion;
import unnamed.ComposerImpl;
import unnamed.ImageConverter;
import unnamed.ScopedHandle;
import unnamed.TextFieldValue;
import unnamed.ValueSetter;

public abstract class FocusKt {
   /**
    * Returns a remembered holder that starts at initialValue, plus an effect keyed on
    * interactionSource that is given the holder.
    */
   public static final ValueSetter collectHasBeenFocusedAsState(ScopedHandle interactionSource, boolean initialValue, ComposerImpl composer, int changedFlags) {
      interactionSource.getClass();
      Object remembered = composer.rememberedValue();
      ImageConverter empty = ComposerCompanion.EMPTY;
      // The holder is created only when the slot is empty, so later recompositions reuse it and a
      // new initialValue is ignored.
      if(remembered == empty) {
         remembered = BridgeUtils.createHolder(initialValue);
         composer.updateRememberedValue(remembered);
      }

      ValueSetter hasBeenFocused = (ValueSetter)remembered;
      // The effect is restarted whenever the interaction source changes.
      boolean sourceChanged;
      // The caller's change bits for interactionSource decide this when they are conclusive, and
      // composer.changed is asked only otherwise. (changedFlags & 6) == 4 means the caller already
      // knows it changed.
      if((changedFlags & 14 ^ 6) > 4 && composer.changed(interactionSource) || (changedFlags & 6) == 4) {
         sourceChanged = true;
      } else {
         sourceChanged = false;
      }

      Object effect = composer.rememberedValue();
      // A new effect lambda is stored when the source changes so that it captures the current
      // source.
      if(sourceChanged || effect == empty) {
         effect = new HasBeenFocusedKt$collectHasBeenFocusedAsState$1$1(interactionSource, hasBeenFocused, null);
         composer.updateRememberedValue(effect);
      }

      ComposeRememberCoroutineScope.launchedEffect(composer, interactionSource, (Function2)effect);
      return hasBeenFocused;
   }

   public static final Function1 guardedOnValueChange(TextFieldValue value, Function1 onValueChange, Function1 guard) {
      value.getClass();
      return (Function1)(new GuardedOnValueChangeKt$guardedOnValueChange$1(value, guard, onValueChange));
   }

   /**
    * The coroutine scope and the queue are each created once per composition slot and reused on
    * every recomposition.
    */
   public static final FocusRequestQueueImpl rememberFocusRequestQueue(ComposerImpl composer) {
      Object remembered = composer.rememberedValue();
      ImageConverter empty = ComposerCompanion.EMPTY;
      if(remembered == empty) {
         CoroutineScope scope = ComposeRememberCoroutineScope.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
         androidx.compose.runtime.a scopeHolder = new androidx.compose.runtime.a(scope);
         composer.updateRememberedValue(scopeHolder);
         remembered = scopeHolder;
      }

      CoroutineScope coroutineScope = ((androidx.compose.runtime.a)remembered).a;
      Object queueValue = composer.rememberedValue();
      if(queueValue == empty) {
         queueValue = new FocusRequestQueueImpl(coroutineScope);
         composer.updateRememberedValue(queueValue);
      }

      FocusRequestQueueImpl queue = (FocusRequestQueueImpl)queueValue;
      Unit unit = Unit.INSTANCE;
      // The queue is remembered, so it normally keeps the same instance. A new lambda is stored
      // only if it differs or the slot is empty.
      boolean queueChanged = composer.changedInstance(queue);
      Object effect = composer.rememberedValue();
      if(queueChanged || effect == empty) {
         effect = new FocusRequestQueueKt$rememberFocusRequestQueue$1$1(queue, null);
         composer.updateRememberedValue(effect);
      }

      // The effect is keyed on Unit, so it launches once and is not restarted by recomposition.
      ComposeRememberCoroutineScope.launchedEffect(composer, unit, (Function2)effect);
      return queue;
   }
}
