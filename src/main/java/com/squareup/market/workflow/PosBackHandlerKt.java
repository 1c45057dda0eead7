/*
 * Installs a composable back handler on the BackHandlerListener found in the
 * LocalPosBackHandlerDispatcher composition local, whose static default is
 * LocalPosBackHandlerDispatcherDefault.INSTANCE. The onBack lambda is kept in updated state, and a
 * remembered callback is built from that state. The callback is wrapped in a holder and passed
 * with the listener to a DisposableEffect keyed on the listener.
 */
package com.squareup.market.workflow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import unnamed.BackHandlerCallbackHolder;
import unnamed.BackHandlerListener;

public abstract class PosBackHandlerKt {
  public static final ProvidableCompositionLocal LocalPosBackHandlerDispatcher = CompositionLocalKt.staticCompositionLocalOf(LocalPosBackHandlerDispatcherDefault.INSTANCE);

  public static final void PosBackHandler(Function0 onBack, Composer $composer, int $changed) {
    int i;
    // getClass throws NullPointerException on a null onBack, so a null callback fails before any
    // group is started.
    onBack.getClass();
    Composer $composer2 = $composer;
    $composer2.startRestartGroup(-679573010);
    if (($changed & 6) == 0) {
      i = ($composer2.changedInstance(onBack) ? 4 : 2) | $changed;
    } else {
      i = $changed;
    }
    if ((i & 3) != 2 || !$composer2.getSkipping()) {
      BackHandlerListener backHandlerListener = (BackHandlerListener) $composer2.consume(LocalPosBackHandlerDispatcher);
      // rememberUpdatedState returns the same State object across recompositions and only replaces
      // its value. The remembered callback below is therefore rebuilt only when that State
      // instance changes, not each time onBack does.
      State onBackState = SnapshotStateKt.rememberUpdatedState(onBack, $composer2, 0);
      boolean onBackChanged = $composer2.changed(onBackState);
      Object rememberedValue = $composer2.rememberedValue();
      Object it$iv = Composer.Companion.getEmpty();
      if (onBackChanged || rememberedValue == it$iv) {
        rememberedValue = new PosBackHandlerCallback(onBackState);
        $composer2.updateRememberedValue(rememberedValue);
      }
      Function0 backHandler = (Function0) rememberedValue;
      BackHandlerCallbackHolder backHandlerHolder = new BackHandlerCallbackHolder(backHandler);
      boolean holderChanged = $composer2.changedInstance(backHandlerListener) | $composer2.changedInstance(backHandlerHolder);
      Object rememberedValue2 = $composer2.rememberedValue();
      if (holderChanged || rememberedValue2 == it$iv) {
        rememberedValue2 = new PosBackHandlerDisposable(backHandlerListener, backHandlerHolder);
        $composer2.updateRememberedValue(rememberedValue2);
      }
      Function1 callback = (Function1) rememberedValue2;
      // The effect is keyed only on the listener, so it restarts when a different listener is
      // provided, not when the callback or holder changes.
      EffectsKt.DisposableEffect(backHandlerListener, callback, $composer2, 0);
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new PosBackHandlerRecompose(onBack, $changed));
    }
  }
}
