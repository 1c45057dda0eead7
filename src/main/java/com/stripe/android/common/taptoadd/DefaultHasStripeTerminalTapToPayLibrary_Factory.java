/*
 * Supplies DefaultHasStripeTerminalTapToPayLibrary to Dagger. With no dependencies, create hands
 * back one factory shared by all callers.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.Factory;

public final class DefaultHasStripeTerminalTapToPayLibrary_Factory implements Factory<DefaultHasStripeTerminalTapToPayLibrary> {
  @Override
  public DefaultHasStripeTerminalTapToPayLibrary get() {
    // Each get() still makes a new object, even though the factory is shared.
    return newInstance();
  }

  public static DefaultHasStripeTerminalTapToPayLibrary_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHasStripeTerminalTapToPayLibrary newInstance() {
    return new DefaultHasStripeTerminalTapToPayLibrary();
  }

  public abstract static class InstanceHolder {
    static final DefaultHasStripeTerminalTapToPayLibrary_Factory INSTANCE = new DefaultHasStripeTerminalTapToPayLibrary_Factory();
  }
}
