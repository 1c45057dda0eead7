/*
 * Holds the application, a provider, an enabled flag and a Clock2 value, and builds
 * onHeadsetStateChangedSource lazily from this instance.
 */
package com.squareup.headset;

import android.app.Application;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.Clock2;

public final class HeadsetDependencies {
  public final Application application;
  public final Provider sourceProvider;
  public final boolean enabled;
  public final Clock2 headsetStateSource;

  /**
   * The initializer gets this but runs only on first getValue, after the constructor body has
   * assigned the other fields.
   */
  public final Lazy onHeadsetStateChangedSource =
      LazyKt.lazy(new HeadsetStateChangedSourceFactory(this));

  public HeadsetDependencies(
      Application application,
      Provider sourceProvider,
      boolean enabled,
      Clock2 headsetStateSource) {
    this.application = application;
    this.sourceProvider = sourceProvider;
    this.enabled = enabled;
    this.headsetStateSource = headsetStateSource;
  }
}
