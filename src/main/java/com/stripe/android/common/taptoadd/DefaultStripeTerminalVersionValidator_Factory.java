/*
 * Lets Dagger obtain a DefaultStripeTerminalVersionValidator through a shared, input-free factory
 * kept in InstanceHolder.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.Factory;

public final class DefaultStripeTerminalVersionValidator_Factory implements Factory<DefaultStripeTerminalVersionValidator> {
  @Override
  public DefaultStripeTerminalVersionValidator get() {
    // The factory is shared but its product is not: every get() runs the no-argument constructor
    // again.
    return newInstance();
  }

  public static DefaultStripeTerminalVersionValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultStripeTerminalVersionValidator newInstance() {
    return new DefaultStripeTerminalVersionValidator();
  }

  public abstract static class InstanceHolder {
    static final DefaultStripeTerminalVersionValidator_Factory INSTANCE = new DefaultStripeTerminalVersionValidator_Factory();
  }
}
