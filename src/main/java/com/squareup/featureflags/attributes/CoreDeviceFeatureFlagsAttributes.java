/*
 * Supplies device-level attributes for flag targeting: whether the device is a tablet, the build
 * version code, the build number and whether this is a super POS binary. Tablet state and build
 * number are resolved lazily. keys() reads the tablet StateFlow's current value on every call, so
 * the returned set reflects the screen state at that moment.
 */
package com.squareup.featureflags.attributes;

import java.util.Optional;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.StateFlow;

import unnamed.PosBuild;
import unnamed.KeySetProvider;
import unnamed.BooleanAttribute;
import unnamed.IntAttribute;
import unnamed.FlagAttribute;
import unnamed.DeviceScreenSizeInfo;

public final class CoreDeviceFeatureFlagsAttributes implements KeySetProvider {

  public final int buildVersionCode;
  public final Lazy isTablet;
  public final Lazy buildNumber;
  public final Optional<Boolean> isSuperPosBinary;

  public CoreDeviceFeatureFlagsAttributes(dagger.Lazy tabletInfo, PosBuild buildInfo, Optional superPosBinary) {
    this.isSuperPosBinary = superPosBinary;
    // The dagger.Lazy is not resolved until isTablet is first read.
    this.isTablet = LazyKt.lazy(new IsTabletStateFlowProvider(tabletInfo));
    this.buildVersionCode = buildInfo.getRegisterVersionCode();
    this.buildNumber = LazyKt.lazy(new BuildNumberProvider(this));
  }

  @Override
  public final Set keys() {
    return SetsKt.setOf(new FlagAttribute[]{new BooleanAttribute(AttributeName.IS_TABLET, ((DeviceScreenSizeInfo) ((StateFlow) this.isTablet.getValue()).getValue()).isTablet), new IntAttribute(
        AttributeName.BUILD_VERSION_CODE, this.buildVersionCode), new IntAttribute(
        AttributeName.BUILD_NUMBER, ((Number) this.buildNumber.getValue()).intValue()), new BooleanAttribute(
        AttributeName.IS_SUPER_POS_BINARY, this.isSuperPosBinary.orElse(Boolean.FALSE))});
  }
}
