/*
 * Starts two background collectors each time a scope is entered. One passes every item from the
 * flag store's shared flow to an AnalyticsEventLogger built on the reporter. The other runs
 * FlagReadsBatchProcessor on each ReportTriggers event. Both run in scopes built from the entered
 * scope and the background context, so they are cancelled with that scope, and onExitScope does
 * nothing itself.
 */
package com.squareup.featureflags.analytics;

import java.util.LinkedHashMap;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ScopeListener;
import unnamed.ChannelFlowHolder;
import unnamed.ScopeContext;
import unnamed.ConfigHolder3;
import unnamed.ReportTriggers;
import unnamed.ScopeContextKt;
import unnamed.AnalyticsDefaults;
import unnamed.FeatureFlagLogger;

public final class FeatureFlagAnalyticsEventsProcessor implements ScopeListener {

  public final ChannelFlowHolder flagStore;
  public final CoroutineContext backgroundContext;
  public final ConfigHolder3 reporter;

  public FeatureFlagAnalyticsEventsProcessor(ConfigHolder3 reporter, ChannelFlowHolder flagStore,
      CoroutineContext backgroundContext, FeatureFlagLogger options, AnalyticsDefaults service) {
    this.reporter = reporter;
    this.flagStore = flagStore;
    this.backgroundContext = backgroundContext;
    new LinkedHashMap<>();
  }

  @Override
  public final void onEnterScope(ScopeContext scope) {
    Flow flow = FlowKt.onEach(flagStore.sharedFlow, new AnalyticsEventLogger(reporter));
    // launchIn starts collecting without waiting, so onEnterScope returns at once; the returned
    // Job is not kept.
    FlowKt.launchIn(flow, ScopeContextKt.createScope(scope, backgroundContext));
    Flow<?> flow2 = FlowKt.onEach(ReportTriggers.events, new FlagReadsBatchProcessor(this));
    FlowKt.launchIn(flow2, ScopeContextKt.createScope(scope, backgroundContext));
  }

  @Override
  public final void onExitScope() {
  }
}
