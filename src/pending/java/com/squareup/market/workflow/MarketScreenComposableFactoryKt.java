/*
 * Composable helpers that prepare composition locals before market content renders.
 * DecoratedMarketScreenContent passes its content through MarketFeatureProvider, which takes the
 * FEATURE_FLAG entry of the current ViewEnvironment and provides it as the localMarketDark value.
 * MarketDensityProvider derives a child context and density from a caller-supplied function and
 * provides them, with the child context's configuration, to its content. PosWorkflowRendering
 * copies the environment with the current back-handler dispatcher under BACK_HANDLER, then renders
 * through a remembered callback holder. Each composable skips when its parameters report
 * unchanged, and each registers a restart block holding its original arguments.
 */
package com.squareup.market.workflow;

import androidx.compose.runtime.State;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.l;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

import unnamed.AppUtils2;
import unnamed.CollectionArrays;
import unnamed.BackHandlerListener;
import unnamed.ViewEnvironment;
import unnamed.ConfigValues;
import unnamed.ComposerImpl;
import unnamed.MarketThemes;
import unnamed.ComposableSource;
import unnamed.CompositionLocalKeys;
import unnamed.ComposeRememberHelper;
import unnamed.ScopeUpdateScope;
import unnamed.ByteCodec;
import unnamed.MutableStateHolder;
import unnamed.DensityConverter;
import unnamed.ResolveRequest;
import unnamed.ContextHolder;
import unnamed.EmptyComposerSlot;
import unnamed.Composer;
import unnamed.ButtonShape;
import unnamed.ButtonShapeDefaults;

public abstract class MarketScreenComposableFactoryKt {
  public static final void DecoratedMarketScreenContent(ComposableSource rendering, Function3 marketContent, Composer $composer, int $changed) {
    ComposerImpl $composer2 = (ComposerImpl) $composer;
    $composer2.startRestartGroup(-1170077660);
    int $dirty = $changed;
    if (($changed & 6) == 0) {
      // When bit 8 of $changed is clear, the rendering is compared by equality; when it is set, it
      // is compared by identity. The result adds 4 if the rendering changed or 2 if it did not.
      $dirty |= ((($changed & 8) == 0 ? $composer2.changed(rendering) : $composer2.changedInstance(rendering)) ? 4 : 2) | $changed;
    }
    if (($changed & 48) == 0) {
      $dirty |= $composer2.changedInstance(marketContent) ? 32 : 16;
    }
    // Mask 19 covers the force bit and the low state bits of both parameters. A value of 18 means
    // both were reported the same (2 and 16) with no force, for example $dirty = 2 | 16, so the
    // call may be skipped.
    if (($dirty & 19) == 18 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      MarketFeatureProvider(AppUtils2.rememberCallbackHolder(288258340, new MarketScreenComposableFactoryKt$DecoratedMarketScreenContent$1(marketContent, rendering, $dirty), $composer2), $composer2, 6);
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new MarketScreenComposableFactoryKt$DecoratedMarketScreenContent$2(rendering, marketContent, $changed);
    }
  }

  public static final void MarketDensityProvider(Function1 densityProvider, Function2 content, Composer $composer, int $changed) {
    content.getClass();
    ComposerImpl $composer2 = (ComposerImpl) $composer;
    $composer2.startRestartGroup(43290203);
    int $dirty = $changed;
    if (($changed & 6) == 0) {
      $dirty |= ($composer2.changedInstance(densityProvider) ? 4 : 2) | $changed;
    }
    if (($changed & 48) == 0) {
      $dirty |= $composer2.changedInstance(content) ? 32 : 16;
    }
    if (($dirty & 19) == 18 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      ByteCodec localContext = AndroidCompositionLocals_androidKt.b;
      // The derived objects below are created only while their slots are EMPTY, that is, once.
      // They are given these state holders so they see later values of the context and the density
      // function instead of the first ones.
      MutableStateHolder currentContext = ComposeRememberHelper.rememberState($composer2.consume(localContext), $composer2);
      MutableStateHolder updatedDensityProvider = ComposeRememberHelper.rememberState(densityProvider, $composer2);
      Object it$iv = $composer2.rememberedValue();
      if (it$iv == EmptyComposerSlot.EMPTY) {
        it$iv = ContextHolder.createLazy(new MarketScreenComposableFactoryKt$MarketDensityProvider$childContext$2$1(updatedDensityProvider, currentContext));
        $composer2.updateRememberedValue(it$iv);
      }
      State childContext = (State) it$iv;
      Object it$iv2 = $composer2.rememberedValue();
      if (it$iv2 == EmptyComposerSlot.EMPTY) {
        it$iv2 = ContextHolder.createLazy(new MarketScreenComposableFactoryKt$MarketDensityProvider$updatedDensity$2$1(childContext));
        $composer2.updateRememberedValue(it$iv2);
      }
      State updatedDensity = (State) it$iv2;
      // Hands the child context, its configuration and the adjusted density down to the content.
      ResolveRequest[] value$iv = new ResolveRequest[3];
      value$iv[0] = localContext.provides((Context) childContext.getValue());
      ByteCodec byteCodec = AndroidCompositionLocals_androidKt.a;
      Context value = (Context) childContext.getValue();
      // getClass throws on a null child context before its resources are read.
      value.getClass();
      value$iv[1] = byteCodec.provides(value.getResources().getConfiguration());
      ByteCodec byteCodec2 = l.h;
      value$iv[2] = byteCodec2.provides((DensityConverter) updatedDensity.getValue());
      // $dirty & 112 keeps only the bits 16, 32 and 64 that hold the content parameter's state,
      // and 8 is added to them before the call.
      CollectionArrays.provideLocalsArray(value$iv, content, $composer2, ($dirty & 112) | 8);
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new MarketScreenComposableFactoryKt$MarketDensityProvider$1(densityProvider, content, $changed);
    }
  }

  public static final void MarketFeatureProvider(Function2 content, Composer $composer, int $changed) {
    int i;
    // A null content throws here, before the restart group is started.
    content.getClass();
    ComposerImpl $composer2 = (ComposerImpl) $composer;
    $composer2.startRestartGroup(-1943560634);
    if (($changed & 6) == 0) {
      i = ($composer2.changedInstance(content) ? 4 : 2) | $changed;
    } else {
      i = $changed;
    }
    if ((i & 3) != 2 || !$composer2.getSkipping()) {
      ViewEnvironment uiEnv = (ViewEnvironment) $composer2.consume(CompositionLocalKeys.viewEnvironment);
      // Whatever value the environment holds under FEATURE_FLAG becomes the localMarketDark value
      // for everything inside content.
      CollectionArrays.provideLocals(MarketThemes.localMarketDark.provides(uiEnv.get(ConfigValues.FEATURE_FLAG)), AppUtils2.rememberCallbackHolder(-454016250, new MarketFeatureProviderKt$MarketFeatureProvider$1(content), $composer2), $composer2, 56);
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new MarketFeatureProviderKt$MarketFeatureProvider$2(content, $changed);
    }
  }

  public static final void PosWorkflowRendering(ComposableSource rendering, ButtonShape shape, Composer $composer, int $changed, int $default) {
    int i;
    rendering.getClass();
    ComposerImpl $composer2 = (ComposerImpl) $composer;
    $composer2.startRestartGroup(-572859913);
    if (($changed & 6) == 0) {
      i = ((($changed & 8) == 0 ? $composer2.changed(rendering) : $composer2.changedInstance(rendering)) ? 4 : 2) | $changed;
    } else {
      i = $changed;
    }
    // Bit 2 of $default set means the caller omitted shape. Its state bits are then set to 48 so
    // it is not compared, and ButtonShapeDefaults.DEFAULT is substituted below.
    int shapeDefault = $default & 2;
    if (shapeDefault != 0) {
      i |= 48;
    } else if (($changed & 48) == 0) {
      i |= $composer2.changed(shape) ? 32 : 16;
    }
    if ((i & 19) != 18 || !$composer2.getSkipping()) {
      if (shapeDefault != 0) {
        shape = ButtonShapeDefaults.DEFAULT;
      }
      ByteCodec byteCodec = CompositionLocalKeys.viewEnvironment;
      ViewEnvironment applyBackHandler = (ViewEnvironment) $composer2.consume(byteCodec);
      BackHandlerListener backHandlerDispatcher = (BackHandlerListener) $composer2.consume(PosBackHandlerKt.LocalPosBackHandlerDispatcher);
      // The extended environment is rebuilt only when the environment or the dispatcher differs
      // from the last composition; otherwise the remembered copy is provided again.
      boolean invalid = $composer2.changed(applyBackHandler) | $composer2.changed(backHandlerDispatcher);
      Object rememberedValue = $composer2.rememberedValue();
      if (invalid || rememberedValue == EmptyComposerSlot.EMPTY) {
        // A null environment or dispatcher throws here instead of reaching withEntry.
        applyBackHandler.getClass();
        backHandlerDispatcher.getClass();
        rememberedValue = applyBackHandler.withEntry(TuplesKt.to(ConfigValues.BACK_HANDLER, backHandlerDispatcher));
        $composer2.updateRememberedValue(rememberedValue);
      }
      CollectionArrays.provideLocals(byteCodec.provides((ViewEnvironment) rememberedValue), AppUtils2.rememberCallbackHolder(-116212041, new PosWorkflowRenderingKt$PosWorkflowRendering$1(rendering, shape, i), $composer2), $composer2, 56);
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block keeps the caller's shape and $default, not the resolved shape, so an
      // omitted shape is replaced by the default again on recomposition.
      endRestartGroup.block = new PosWorkflowRenderingKt$PosWorkflowRendering$2(rendering, shape, $changed, $default);
    }
  }

  public static final CoBrandAdapter createComposableFactory(KClass screenClass, Function3 function3) {
    // Both arguments are null-checked, so either one being null throws before an adapter is built.
    screenClass.getClass();
    function3.getClass();
    return new CoBrandAdapter(screenClass, function3);
  }
}
