/*
 * Dagger factory that builds a new ApplicationStateObserver on every get(), with no dependencies,
 * and hands out one shared factory object through a nested holder.
 */
package com.squareup.sdk.mobilepayments.payment.engine;

import dagger.internal.Factory;

public final class ApplicationStateObserver_Factory implements Factory<ApplicationStateObserver> {
  @Override
  public ApplicationStateObserver get() {
    return newInstance();
  }

  public static ApplicationStateObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStateObserver newInstance() {
    return new ApplicationStateObserver();
  }

  /**
   * The JVM initializes INSTANCE once, on the first create() call that touches this class.
   */
  public static final class InstanceHolder {
    static final ApplicationStateObserver_Factory INSTANCE =
        new ApplicationStateObserver_Factory();

    private InstanceHolder() {}
  }
}
