package com.squareup.qrpushpayments.state;

import unnamed.ScopeListener;
import unnamed.PushPaymentStatusSettings;
import unnamed.ScopeContext;
import unnamed.ScopedDisposables;
import unnamed.EventStream;
import unnamed.FunctionAdapter;
import unnamed.RxFunctions;
import unnamed.ValueRelay;
import unnamed.StatusSettingsService;

/**
 * Subscribes only while its scope is active. Events on statusRelay are mapped and delivered to
 * onSettings, and errors go to RxFunctions.ERROR_CONSUMER.
 */
public final class PushPaymentStatusSettingsManager implements ScopeListener {
  /**
   * Static, so every manager seeds backoffDelays from this one shared instance.
   */
  public static final PushPaymentStatusSettings backoffPolicy =
      new PushPaymentStatusSettings(0L, 2000L, 120000L);

  public final StatusSettingsService settingsService;

  public final com.jakewharton.rxrelay2.a statusRelay;

  // Current settings, seeded with the default backoff policy.
  public final ValueRelay backoffDelays;

  public PushPaymentStatusSettingsManager(StatusSettingsService settingsService) {
    this.settingsService = settingsService;
    statusRelay = new com.jakewharton.rxrelay2.a();
    backoffDelays = ValueRelay.withDefault(backoffPolicy);
  }

  @Override
  public final void onEnterScope(ScopeContext scope) {
    PushPaymentStatusSettingsManager$onEnterScope$1 mapRequest =
        new PushPaymentStatusSettingsManager$onEnterScope$1(this);
    FunctionAdapter mapper = new FunctionAdapter(mapRequest, (byte) 22);
    EventStream settingsStream =
        new io.reactivex.internal.operators.mixed.a(statusRelay, mapper, (byte) 0);
    PushPaymentStatusSettingsManager$onEnterScope$2 onSettings =
        new PushPaymentStatusSettingsManager$onEnterScope$2(this);
    // The subscription is disposed when the scope exits.
    ScopedDisposables.disposeOnExit(
        settingsStream.subscribe(new FunctionAdapter(onSettings, (byte) 23), RxFunctions.ERROR_CONSUMER),
        scope);
  }

  /**
   * Nothing to release here, because the subscription was registered for disposal on exit when the
   * scope was entered.
   */
  @Override
  public final void onExitScope() {
  }
}
