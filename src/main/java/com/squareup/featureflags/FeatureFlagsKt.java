/*
 * Helpers for delegating Kotlin properties to feature flags and for wrapping a StateFlow as a
 * FeatureFlagStateFlow.
 */
package com.squareup.featureflags;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import com.squareup.coroutines.util.CoroutineUtilsKt;

import kotlinx.coroutines.flow.StateFlow;

import unnamed.FeatureFlagKey;

public abstract class FeatureFlagsKt {

  /**
   * The property argument is ignored; ProvideDelegateValue produces the value once, on first read.
   */
  public static Lazy provideDelegate(
      FeatureFlagsDelegate provider, FeatureFlagKey key,
      KProperty<?> property) {
    return LazyKt.lazy(new ProvideDelegateValue(provider, key));
  }

  public static final FeatureFlagStateFlow toFlagsStateFlow(
      StateFlow source, Function1 transform, Function1 onValueChanged) {
    // Both lambdas read the source's current value at call time. The first returns it transformed,
    // the second hands the raw value to onValueChanged, and the mapped StateFlow serves observers.
    return new FeatureFlagStateFlow(() -> transform.invoke(source.getValue()),
        () -> {
          onValueChanged.invoke(source.getValue());
          return Unit.INSTANCE;
        },
        CoroutineUtilsKt.mapStateFlow(source, transform));
  }
}
