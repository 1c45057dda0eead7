package com.squareup.featureflags;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import com.squareup.coroutines.util.StateFlowSource;

import unnamed.FlagProvider;
import unnamed.FlagValueSupplier;
import unnamed.FlagKey;

public abstract class FeatureFlagsKt {

  /**
   * Property delegate: the flag is resolved on the first read of the property, not when it is
   * declared. The property argument is not used.
   */
  public static Lazy provideDelegate(
      FlagProvider provider, FlagKey key,
      KProperty<?> property) {
    return LazyKt.lazy(new FeatureFlagsDelegate$provideDelegate$1(provider, key));
  }

  public static final FeatureFlagStateFlow toFlagsStateFlow(
      StateFlowSource source, Function1 transform, Function1 onValueChanged) {
    // All three parts read the same source. Both transform-based parts apply the same transform.
    return new FeatureFlagStateFlow(new FeatureFlagStateFlowKt$toFlagsStateFlow$1(transform, source),
        new FeatureFlagStateFlowKt$toFlagsStateFlow$2(onValueChanged, source),
        new FlagValueSupplier(source, transform, (byte) 0));
  }
}
