package com.squareup.market.workflow;

import kotlin.TuplesKt;

import unnamed.CollectionArrays;
import unnamed.ContainerViewFactory;
import unnamed.ViewEnvironment;
import unnamed.ConfigValues;
import unnamed.ComposerImpl;
import unnamed.WorkflowSource;
import unnamed.ComposableSource;
import unnamed.CompositionLocalKeys;
import unnamed.ComposableScreen;
import unnamed.ScopeUpdateScope;
import unnamed.AppUtils2;
import unnamed.ByteCodec;
import unnamed.ViewFactory;
import unnamed.Composer;
import unnamed.DelegateProvider;

/**
 * Sets FEATURE_FLAG to true in the view environment for everything this screen renders, so
 * MarketFeatureProvider below it sees the flag enabled.
 */
public final class MarketFeatureProviderScreenWrapper implements WorkflowSource, ComposableScreen, DelegateProvider {
  public final ComposableSource workflow;
  public final ContainerViewFactory stateHolder = new ContainerViewFactory((byte) 2);

  public MarketFeatureProviderScreenWrapper(ComposableSource workflow) {
    this.workflow = workflow;
  }

  @Override
  public final void Content(Composer $composer, int $changed) {
    int i;
    ComposerImpl $composer2 = (ComposerImpl) $composer;
    $composer2.startRestartGroup(-899718383);
    if (($changed & 6) == 0) {
      // The wrapper itself is the only input, and identity decides whether Content can skip.
      i = ($composer2.changedInstance(this) ? 4 : 2) | $changed;
    } else {
      i = $changed;
    }
    if ((i & 3) != 2 || !$composer2.getSkipping()) {
      ByteCodec byteCodec = CompositionLocalKeys.viewEnvironment;
      // The environment with the flag set is provided only to this subtree; the consumed parent
      // environment is read but not provided back.
      CollectionArrays.provideLocals(byteCodec.provides(((ViewEnvironment) $composer2.consume(byteCodec)).withEntry(TuplesKt.to(ConfigValues.FEATURE_FLAG, Boolean.TRUE))), AppUtils2.rememberCallbackHolder(1706174033, new MarketFeatureProviderScreenWrapper$Content$1(this), $composer2), $composer2, 56);
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new MarketFeatureProviderScreenWrapper$Content$2(this, $changed);
    }
  }

  @Override
  public final ViewFactory getDelegate() {
    return this.stateHolder;
  }

  @Override
  public final ComposableSource getWorkflow() {
    return this.workflow;
  }
}
