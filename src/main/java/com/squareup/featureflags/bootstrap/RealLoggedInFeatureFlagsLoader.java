/*
 * Holds the flag orchestrator, the session source and the device-ID source used to load logged-in
 * flags. The device ID is derived by DeviceIdProvider on the first read of deviceId, not in the
 * constructor.
 */
package com.squareup.featureflags.bootstrap;

import com.squareup.featureflags.RealFeatureFlagsOrchestrator;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AuthenticationSource;
import unnamed.FeatureFlagsLoader;

public final class RealLoggedInFeatureFlagsLoader implements FeatureFlagsLoader {

  public final RealFeatureFlagsOrchestrator featureFlags;
  public final unnamed.DeviceIdProvider deviceInfo;
  public final Lazy deviceId;
  public final AuthenticationSource userSession;

  public RealLoggedInFeatureFlagsLoader(RealFeatureFlagsOrchestrator featureFlags, AuthenticationSource userSession, unnamed.DeviceIdProvider deviceInfo) {
    this.featureFlags = featureFlags;
    this.userSession = userSession;
    this.deviceInfo = deviceInfo;
    this.deviceId = LazyKt.lazy(new DeviceIdProvider(this));
  }
}
