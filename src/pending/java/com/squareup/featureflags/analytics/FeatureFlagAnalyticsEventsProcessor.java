package com.squareup.featureflags.analytics;

import java.util.LinkedHashMap;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.g;

import unnamed.ScopedService;
import unnamed.FlagStore;
import unnamed.ServiceScope;
import unnamed.FlagAnalyticsReporter;
import unnamed.ReportTriggers;
import unnamed.ScopeCoroutines;
import unnamed.AnalyticsService;
import unnamed.AnalyticsOptions;

public final class FeatureFlagAnalyticsEventsProcessor implements ScopedService {

  public final FlagStore flagStore;
  public final CoroutineContext backgroundContext;
  public final FlagAnalyticsReporter reporter;

  public FeatureFlagAnalyticsEventsProcessor(FlagAnalyticsReporter reporter, FlagStore flagStore,
      CoroutineContext backgroundContext, AnalyticsOptions options, AnalyticsService service) {
    this.reporter = reporter;
    this.flagStore = flagStore;
    this.backgroundContext = backgroundContext;
    new LinkedHashMap<>();
  }

  @Override
  public final void onEnterScope(ServiceScope scope) {
    Flow flow = FlowKt.onEach(flagStore.sharedFlow, new FeatureFlagAnalyticsEventsProcessor$onEnterScope$1(reporter));
    g.f(ScopeCoroutines.coroutineScopeOf(scope, backgroundContext), flow);
    Flow<?> flow2 = FlowKt.onEach(ReportTriggers.events, new FeatureFlagAnalyticsEventsProcessor$onEnterScope$2(this));
    g.f(ScopeCoroutines.coroutineScopeOf(scope, backgroundContext), flow2);
  }

  @Override
  public final void onExitScope() {
  }
}
