/*
 * Reports analytics about the feature-flag database, using the flag store, the generated queries,
 * a sink and a scope. reportDatabaseAnalytics does its work inside a child coroutineScope. It
 * therefore completes only after every coroutine launched there finishes, and it fails if any of
 * them fails.
 */
package com.squareup.featureflags.analytics;

import com.squareup.featureflags.db.FeatureFlagsQueries;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.FlagStore;
import unnamed.AnalyticsScope;
import unnamed.FeatureFlagsDatabase;
import unnamed.AnalyticsSink;

public final class DatabaseAnalytics {

  public final FlagStore flagStore;
  public final FeatureFlagsQueries queries;
  public final AnalyticsSink sink;
  public final AnalyticsScope scope;

  public DatabaseAnalytics(FlagStore flagStore, FeatureFlagsDatabase database, AnalyticsSink sink, AnalyticsScope scope) {
    this.flagStore = flagStore;
    this.sink = sink;
    this.scope = scope;
    this.queries = database.featureFlagsQueries;
  }

  public final Object reportDatabaseAnalytics(Continuation<? super Unit> continuation) {
    RealDatabaseAnalytics$reportDatabaseAnalytics$2 block = new RealDatabaseAnalytics$reportDatabaseAnalytics$2(this, null);
    Object result = CoroutineScopeKt.coroutineScope(block, continuation);
    // If the scope suspends, the COROUTINE_SUSPENDED marker is returned so the caller suspends
    // too; otherwise the call completes with Unit.
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
