package com.squareup.featureflags.bootstrap;

import com.squareup.featureflags.FeatureFlagsService;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.LoggedInFeatureFlagsLoader;
import unnamed.DeviceInfo;
import unnamed.UserSession;

public final class RealLoggedInFeatureFlagsLoader implements LoggedInFeatureFlagsLoader {

  public final FeatureFlagsService featureFlags;
  public final DeviceInfo deviceInfo;
  public final Lazy deviceId;
  public final UserSession userSession;

  public RealLoggedInFeatureFlagsLoader(FeatureFlagsService featureFlags, UserSession userSession, DeviceInfo deviceInfo) {
    this.featureFlags = featureFlags;
    this.userSession = userSession;
    this.deviceInfo = deviceInfo;
    // Resolved on first access, not in the constructor. It is derived from this loader's fields
    // set above.
    this.deviceId = LazyKt.lazy(new RealLoggedInFeatureFlagsLoader$deviceId$2(this));
  }
}
