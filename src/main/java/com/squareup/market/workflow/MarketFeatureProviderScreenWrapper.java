/*
 * Composes a wrapped Screen inside a workflow environment that has FEATURE_FLAG set to true.
 * Content reads the current ViewEnvironment from LocalWorkflowEnvironment and adds the flag entry
 * to it. It then provides the result to a remembered composable lambda built around this wrapper.
 * When the restart group ends, it registers a recompose block that runs Content again with the
 * same $changed bits.
 */
package com.squareup.market.workflow;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.ViewEnvironment;
import unnamed.ComposableSource;
import unnamed.ConfigValues;
import unnamed.WorkflowComposeRendering;

public final class MarketFeatureProviderScreenWrapper implements ComposableSource {
  public final Screen workflow;

  public MarketFeatureProviderScreenWrapper(Screen workflow) {
    this.workflow = workflow;
  }

  @Override
  public final void Content(Composer $composer, int $changed) {
    int i;
    Composer $composer2 = $composer.startRestartGroup(-899718383);
    if (($changed & 6) == 0) {
      // When bits 6 of $changed are clear, the caller gave no stability information, so the
      // composer compares this instance itself: 4 marks it changed, 2 unchanged. For example,
      // $changed 0 with an unchanged instance gives i = 2, and composition is then skipped if the
      // composer allows it.
      i = ($composer2.changedInstance(this) ? 4 : 2) | $changed;
    } else {
      i = $changed;
    }
    if ((i & 3) != 2 || !$composer2.getSkipping()) {
      ProvidableCompositionLocal<ViewEnvironment> byteCodec = WorkflowComposeRendering.LocalWorkflowEnvironment;
      CompositionLocalKt.CompositionLocalProvider(byteCodec.provides($composer2.consume(byteCodec).plus(TuplesKt.to(ConfigValues.FEATURE_FLAG, Boolean.TRUE))), (Function2) ComposableLambdaKt.rememberComposableLambda(1706174033, true, new MarketFeatureProviderScreenWrapperContent(this), $composer2, 54), $composer2, 56);
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new MarketFeatureProviderScreenWrapperRecompose(this, $changed));
    }
  }

  public final Screen getWorkflow() {
    return this.workflow;
  }
}
