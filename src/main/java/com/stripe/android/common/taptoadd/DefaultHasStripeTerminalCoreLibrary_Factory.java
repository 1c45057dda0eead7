/*
 * Provides DefaultHasStripeTerminalCoreLibrary objects to Dagger through its no-argument
 * constructor. Because the factory needs no inputs, create returns a single shared factory
 * instance.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.Factory;

public final class DefaultHasStripeTerminalCoreLibrary_Factory implements Factory<DefaultHasStripeTerminalCoreLibrary> {
  @Override
  public DefaultHasStripeTerminalCoreLibrary get() {
    return newInstance();
  }

  public static DefaultHasStripeTerminalCoreLibrary_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHasStripeTerminalCoreLibrary newInstance() {
    return new DefaultHasStripeTerminalCoreLibrary();
  }

  /**
   * Holder class whose static field is built on first access through create.
   */
  public abstract static class InstanceHolder {
    static final DefaultHasStripeTerminalCoreLibrary_Factory INSTANCE = new DefaultHasStripeTerminalCoreLibrary_Factory();
  }
}
