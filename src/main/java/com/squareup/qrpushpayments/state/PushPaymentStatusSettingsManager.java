/*
 * Takes each signal pushed into statusRelay, turns it into a settings request and passes each
 * returned Optional to a second handler. backoffDelays holds the current PushPaymentStatusSettings
 * for readers. The request pipeline exists only while a scope is entered: onEnterScope subscribes
 * it and ties it to that scope. Signals sent before entry are therefore dropped.
 */
package com.squareup.qrpushpayments.state;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;
import unnamed.ScopeListener;
import unnamed.PushPaymentServiceRequestFactory;
import unnamed.PushPaymentStatusSettings;
import unnamed.ScopeContext;
import unnamed.RxFunctions;
import unnamed.RxKotlinUtil;

public final class PushPaymentStatusSettingsManager implements ScopeListener {
  /**
   * The static default that seeds backoffDelays, so every manager starts from this same value.
   */
  public static final PushPaymentStatusSettings backoffPolicy =
      new PushPaymentStatusSettings(0L, 2000L, 120000L);

  public final PushPaymentServiceRequestFactory settingsService;

  /**
   * A PublishRelay keeps no value, so a subscriber sees only the signals accepted after it
   * subscribes.
   */
  public final PublishRelay<kotlin.Unit> statusRelay;

  // Current settings, seeded with the default backoff policy.
  public final BehaviorRelay<PushPaymentStatusSettings> backoffDelays;

  public PushPaymentStatusSettingsManager(PushPaymentServiceRequestFactory settingsService) {
    this.settingsService = settingsService;
    statusRelay = PublishRelay.create();
    backoffDelays = BehaviorRelay.createDefault(backoffPolicy);
  }

  @Override
  public final void onEnterScope(ScopeContext scope) {
    PushPaymentStatusSettingsManagerOnEnterScope1 mapRequest =
        new PushPaymentStatusSettingsManagerOnEnterScope1(this);
    io.reactivex.functions.Function<kotlin.Unit, io.reactivex.Single<java.util.Optional<PushPaymentStatusSettings>>> mapper = mapRequest::invoke;
    // switchMapSingle starts one request per signal and disposes the pending request when a newer
    // signal arrives, so only the latest request's result reaches onSettings.
    Observable<java.util.Optional<PushPaymentStatusSettings>> settingsStream =
        statusRelay.switchMapSingle(mapper);
    // By Rx rules an error ends the subscription after errorConsumer sees it, so later signals go
    // unanswered until the scope is entered again.
    PushPaymentStatusSettingsManagerOnEnterScope2 onSettings =
        new PushPaymentStatusSettingsManagerOnEnterScope2(this);
    // The subscription is disposed when the scope exits.
    RxKotlinUtil.INSTANCE.collectIn(
        settingsStream.subscribe(onSettings::invoke, RxFunctions.errorConsumer),
        scope);
  }

  /**
   * Left empty because collectIn already disposes the subscription when the scope exits.
   */
  @Override
  public final void onExitScope() {
  }
}
