/*
 * Holds lazily built property objects for push-payment types, together with a lazily computed QR
 * size. The constructor only registers initializers; nothing is computed until a delegate's value
 * is first read. The initializers capture either the Resources, the factory itself, or both, so
 * one lazy value can draw on this factory's other members.
 */
package com.squareup.qrpushpayments;

import android.content.res.Resources;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PushPaymentTypePropertiesFactory {
    public final Lazy cashAppProperties$delegate;
    public final Lazy legacyCashAppProperties$delegate;
    public final Lazy neighborhoodsLocalCashProperties$delegate;
    public final Lazy payPayProperties$delegate;
    /**
     * With Kotlin's default lazy mode, each initializer runs at most once, even when threads race,
     * and later reads return the cached value.
     */
    public final Lazy qrSize$delegate;

    public PushPaymentTypePropertiesFactory(Resources resources) {
        // This initializer needs only Resources, so it does not depend on any other delegate in
        // this factory.
        this.qrSize$delegate = LazyKt.lazy(new PushPaymentTypePropertiesFactory$qrSize$2(resources));
        this.cashAppProperties$delegate = LazyKt.lazy(new PushPaymentTypePropertiesFactory$cashAppProperties$2(this));
        this.payPayProperties$delegate = LazyKt.lazy(new PushPaymentTypePropertiesFactory$payPayProperties$2(this, resources));
        this.neighborhoodsLocalCashProperties$delegate = LazyKt.lazy(new PushPaymentTypePropertiesFactory$neighborhoodsLocalCashProperties$2(this, resources));
        this.legacyCashAppProperties$delegate = LazyKt.lazy(new PushPaymentTypePropertiesFactory$legacyCashAppProperties$2(this));
    }
}
