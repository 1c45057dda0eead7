/*
 * Dagger factory that exposes the USB discoverer as a ScopeListener. get() resolves the
 * RealUsbDiscoverer from its provider and passes it to the core module companion's
 * bindUsbDiscoverer. The static method rejects a null result.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.ScopeListener;
import unnamed.RealUsbDiscoverer;

public final class MobilePaymentsSdkCoreModule_Companion_BindUsbDiscovererFactory implements Factory<ScopeListener> {
    private final Provider<RealUsbDiscoverer> usbDiscovererProvider;

    /**
     * Private, so instances come only from create().
     */
    private MobilePaymentsSdkCoreModule_Companion_BindUsbDiscovererFactory(
            Provider<RealUsbDiscoverer> usbDiscovererProvider) {
        this.usbDiscovererProvider = usbDiscovererProvider;
    }

    @Override
    public ScopeListener get() {
        return bindUsbDiscoverer(usbDiscovererProvider.get());
    }

    public static MobilePaymentsSdkCoreModule_Companion_BindUsbDiscovererFactory create(
            Provider<RealUsbDiscoverer> usbDiscovererProvider) {
        return new MobilePaymentsSdkCoreModule_Companion_BindUsbDiscovererFactory(usbDiscovererProvider);
    }

    public static ScopeListener bindUsbDiscoverer(RealUsbDiscoverer usbDiscoverer) {
        // checkNotNullFromProvides throws a NullPointerException if the companion returns null.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.bindUsbDiscoverer(usbDiscoverer));
    }
}
